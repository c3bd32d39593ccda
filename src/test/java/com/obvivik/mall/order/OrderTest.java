/*
 * Checks the order list screen page by status and the order detail screen, moving orders through
 * their states with server.paid and server.ship. The list test makes 11 orders so the all page
 * needs a second page, then pays on the to-pay page and confirms receipt on the to-take page. The
 * detail test rebuilds the detail activity after each server change so it loads the new state.
 */
package com.obvivik.mall.order;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.OrderActivity;
import com.obvivik.mall.ui.activity.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22 and 23: orders by status, order detail, pay (unpaid) and confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private Buyer buyer;

    @Before
    public void setUp() {
        Shop.server();
        buyer = new Buyer();
    }

    /** The list of the page at this position, laid out. */
    private static RecyclerView page(OrderActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>; a
        // page the pager has not created yet gives null, and the next line then throws.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":" + position);
        RecyclerView list = f.getView().findViewById(R.id.rv);
        // Laid out by hand so getChildCount and getChildAt see bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 20000);
        return list;
    }

    private static OrderActivity open(int position) {
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    @Test
    public void listsByStatusPagesPaysAndConfirmsReceipt() {
        // An Alipay order left unpaid, at status 1.
        String unpaid = buyer.order("1006", "1");
        // Cash on delivery, then shipped, so it waits on the to-take page.
        String shipped = buyer.order("1008", "2");
        buyer.server.ship(shipped);
        // Nine more bring the total to 11, one more than a page of 10.
        for (int i = 0; i < 9; i++) buyer.order("1006", "2");
        OrderActivity all = open(0);
        Shop.until(() -> page(all, 0).getAdapter().getItemCount() == 11); // 10 rows and the load-more row
        // Scrolling to the load-more row fetches page 2, whose single order raises the count to
        // 12.
        page(all, 0).scrollToPosition(10);
        Shop.until(() -> page(all, 0).getAdapter().getItemCount() == 12);

        OrderActivity toPay = open(1);
        // Only one of the 11 orders is unpaid.
        Shop.until(() -> page(toPay, 1).getChildCount() == 2);
        RecyclerView list = page(toPay, 1);
        list.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        Shop.until(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled payment leaves the order at status 1.
        assertEquals(1, buyer.status(unpaid));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(toPay).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unpaid, detail.getStringExtra("orderId"));

        // Position 3 holds the shipped order.
        OrderActivity toTake = open(3);
        Shop.until(() -> page(toTake, 3).getChildCount() == 2);
        // A shipped order offers no pay button, only the action that confirms receipt.
        assertEquals(View.GONE, page(toTake, 3).getChildAt(0).findViewById(R.id.tv_pay).getVisibility());
        page(toTake, 3).getChildAt(0).findViewById(R.id.tv_action).performClick();
        // 4 is the received status.
        Shop.until(() -> buyer.status(shipped) == 4);
        Shop.until(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailRowsPayAndConfirmReceipt() {
        buyer.add("0", "1003", 1);  // a single with a gift (满赠)
        buyer.add("1", "1004", 4);  // a course pack
        buyer.add("2", "501", 1);   // a combination; the total also earns the order gift
        // Paid by Alipay, so the order starts unpaid.
        String id = buyer.submit("1");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        Shop.until(() -> rows.getAdapter().getItemCount() == 5);
        TextView handle = detail.findViewById(R.id.tv_handle);
        assertEquals("去支付", handle.getText().toString());
        handle.performClick();
        Shop.until(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, buyer.status(id));

        // The detail is rebuilt after each server change so it loads the new status.
        buyer.server.paid(id);
        detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        View bottom = detail.findViewById(R.id.ll_bottom);
        // A fixed wait, since the check is that a view stays hidden.
        Shop.settle(500);
        assertEquals(View.GONE, bottom.getVisibility()); // awaiting shipment: nothing to do
        buyer.server.ship(id);
        detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        TextView confirm = detail.findViewById(R.id.tv_handle);
        Shop.until(() -> "确认收货".equals(confirm.getText().toString()));
        confirm.performClick();
        // Confirming moves the order to 4 and then hides the bottom bar.
        Shop.until(() -> buyer.status(id) == 4);
        View done = detail.findViewById(R.id.ll_bottom);
        Shop.until(() -> done.getVisibility() == View.GONE);
    }
}
