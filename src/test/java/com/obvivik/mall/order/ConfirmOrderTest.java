/*
 * Checks ConfirmOrderActivity from a checkout preview through order submission, for cash on
 * delivery, Alipay, and a buyer with no address yet. Each test seeds the cart and address with
 * Buyer, opens the activity with the preview as its buyEntity extra, clicks through, then checks
 * both the next screen's intent and what the server recorded. Alipay payment ends cancelled in
 * these tests, so a paid order is made with server.paid.
 */
package com.obvivik.mall.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.entity.common.BuyEntity;
import com.obvivik.mall.ui.activity.ConfirmOrderActivity;
import com.obvivik.mall.ui.activity.CreateAddressActivity;
import com.obvivik.mall.ui.activity.OrderDetailActivity;
import com.obvivik.mall.ui.activity.PaySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: confirm order, submit and pay. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
    private Buyer buyer;
    /**
     * The activity last opened, which text and next read.
     */
    private Activity activity;

    @Before
    public void setUp() {
        Shop.server();
        buyer = new Buyer();
    }

    private ActivityController<ConfirmOrderActivity> open(BuyEntity buy) {
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("buyEntity", buy)).setup();
        activity = c.get();
        return c;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Polls with peek, which leaves the intent queued, then pops it once it exists.
        Shop.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> lastOrder() {
        // Page 1, size 10, of the order list; the newest order is expected first.
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) buyer.post(
                "user_voucher/my_order_list.htm", "pageNo", "1", "pageSize", "10").get("orderList")).get("list");
        return list.get(0);
    }

    @Test
    public void cashOnDeliveryGoesToPaySuccess() {
        // The address is saved before checkout so the preview carries it.
        buyer.address();
        buyer.add("0", "1008", 1);
        buyer.add("0", "1006", 1);
        open(buyer.checkout());
        assertEquals("张三", text(R.id.tv_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_multi_goods).getVisibility());
        assertEquals("共2件", text(R.id.tv_all_goods_num));
        assertEquals("商品金额：¥69.70", text(R.id.tv_goods_price));
        assertEquals("运费：¥8.00", text(R.id.tv_charge));
        // 29.80 + 39.90 = 69.70 for the goods, and 8.00 freight makes 77.70.
        assertEquals("实付款：¥77.70", text(R.id.tv_real_goods_price));
        // Switches payment to cash on delivery; without this click the order goes to Alipay, as
        // the next test shows.
        activity.findViewById(R.id.rl_arrive_pay).performClick();
        ((EditText) activity.findViewById(R.id.et_mark)).setText("下午送");
        activity.findViewById(R.id.tv_submit_order).performClick();
        Intent next = next();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("货到付款", next.getStringExtra("payType"));
        assertEquals("77.70", next.getStringExtra("orderPrice"));
        String orderId = next.getStringExtra("orderId");
        // A cash-on-delivery order is at status 2 at once, the status a paid Alipay order reaches.
        assertEquals(2, buyer.status(orderId));
        assertEquals("下午送", buyer.post("user_voucher/order_info.htm", "orderId", orderId).get("remark"));
        assertTrue(buyer.cart().isEmpty());
        // Submitting empties the server cart and closes the confirm screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        buyer.address();
        buyer.add("0", "1001", 2);
        open(buyer.checkout());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_one_goods).getVisibility());
        // A single goods row uses the one-goods layout with its count.
        assertEquals("x2", text(R.id.tv_goods_num));
        activity.findViewById(R.id.tv_submit_order).performClick();
        Intent next = next();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Alipay ends cancelled, so the app lands on the order's detail, not on pay success.
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        String orderId = next.getStringExtra("orderId");
        // The submission really created the order, which now heads the order list.
        assertEquals(orderId, lastOrder().get("orderId"));
        assertEquals(1, buyer.status(orderId));
        buyer.server.paid(orderId); // the payment notice, which only the shop's back office gives
        assertEquals(2, buyer.status(orderId));
    }

    @Test
    public void noAddressIsCreatedFirst() {
        buyer.add("0", "1001", 1);
        BuyEntity buy = buyer.checkout();
        open(buy);
        // The preview came without an address, so the create-address prompt shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_create_address).getVisibility());
        activity.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        Shop.settle(300);
        // The submit was refused before any order was made: the cart still has its row.
        assertEquals(1, buyer.cart().size());
        activity.findViewById(R.id.rl_address).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateAddressActivity.class.getName(), create.getComponent().getClassName());
        buyer.address();
        // A second preview now carries the new address, the same object CreateAddressActivity
        // would hand back.
        BuyEntity again = buyer.checkout(); // the address as CreateAddressActivity gives it back
        // Answers the recorded start, so onActivityResult gets the request code the activity used.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("address", again.getAddress()));
        assertEquals("张三", text(R.id.tv_name));
        activity.findViewById(R.id.tv_submit_order).performClick();
        next();
        // With an address set, the submit goes through and empties the cart.
        assertTrue(buyer.cart().isEmpty());
    }
}
