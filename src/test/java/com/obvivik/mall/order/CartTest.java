/*
 * Exercises the cart tab against the shop server: the Buyer fills the cart over HTTP, then the
 * test opens the tab, clicks rows and checks totals, stock limits, deletion and refresh. A
 * RecyclerView creates no children without a layout pass, so every row access goes through rows()
 * or row(), which lay the list out by hand first. Server side effects are read back through
 * Buyer.cart().
 */
package com.obvivik.mall.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.entity.common.BuyEntity;
import com.obvivik.mall.ui.activity.ConfirmOrderActivity;
import com.obvivik.mall.ui.fragment.CartFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: the main screen's cart tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private Buyer buyer;
    private View screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        Shop.server();
        buyer = new Buyer();
    }

    private void open() {
        screen = Shop.tab(HomeBottomTabBar.CART, CartFragment.class).getView();
        list = screen.findViewById(R.id.rv_cart);
        // The fragment loads the cart asynchronously, so wait until at least one row exists.
        Shop.until(() -> rows() > 0);
    }

    /** Cart rows and recommendations laid out. */
    private int rows() {
        // A 720-wide pass up to 20000 tall gives room for every row, so getChildCount counts them
        // all, not just a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 20000);
        return list.getChildCount();
    }

    private View row(int position, int id) {
        rows();
        // Throws if the position has no laid-out holder and answers null when the row lacks that
        // id; the waits test for null first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void selectChangeQuantityCheckOut() {
        buyer.add("0", "1008", 1);
        buyer.add("2", "501", 1);
        open();
        Shop.until(() -> rows() > 3 && row(0, R.id.fl_check) != null); // two rows, the recommendation title and goods
        row(0, R.id.fl_check).performClick();
        // Only the first row is checked: one 1008 at 29.80.
        assertEquals("合计：¥29.80", text(R.id.tv_all_price));
        row(0, R.id.iv_plus).performClick();
        Shop.until(() -> "2".equals(((TextView) row(0, R.id.tv_goods_num)).getText().toString()));
        // The plus is saved on the server too; goods_num reads back as 2.0 through the map's
        // Double.
        assertEquals(2.0, ((Number) buyer.cart().get(0).get("goods_num")).doubleValue(), 0);
        assertEquals("合计：¥59.60", text(R.id.tv_all_price));
        screen.findViewById(R.id.ll_all_check).performClick();
        // Checking all adds the combination row: 81.60 − 59.60 gives it 22.00.
        assertEquals("合计：¥81.60", text(R.id.tv_all_price));
        row(0, R.id.iv_plus).performClick(); // 111.40 reaches 满99减10
        // 3 × 29.80 + 22.00 = 111.40, less the 10.00 discount, gives 101.40, and the discount
        // shows on its own line.
        Shop.until(() -> "合计：¥101.40".equals(text(R.id.tv_all_price)));
        assertEquals("已优惠：¥10.00", text(R.id.tv_minus_price));
        screen.findViewById(R.id.tv_to_balance).performClick();
        // Polled on the application's shadow until the confirm screen has been started.
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // Both checked rows reach the confirm screen in the serialized buyEntity.
        assertEquals(2, ((BuyEntity) next.getSerializableExtra("buyEntity")).getShoplist().size());
    }

    @Test
    public void limitsEmptyCheckoutDeleteAndRefreshEvent() {
        buyer.add("0", "1007", 8); // the whole stock
        buyer.add("0", "1008", 1);
        open();
        Shop.until(() -> rows() > 3 && row(0, R.id.tv_goods_num) != null); // the order gift (over 99) comes first
        assertEquals("x1", ((TextView) row(0, R.id.tv_goods_num)).getText().toString());
        // Row 1 holds all 8 in stock, so its plus is off; row 2 holds one, so its minus is off.
        assertFalse(row(1, R.id.iv_plus).isEnabled());
        assertTrue(row(1, R.id.iv_minus).isEnabled());
        assertFalse(row(2, R.id.iv_minus).isEnabled());
        screen.findViewById(R.id.tv_to_balance).performClick();
        // Nothing is checked yet, so checkout stops with a toast and starts nothing.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_delete).getVisibility());
        row(1, R.id.fl_check).performClick();
        // Deletes only the checked row, the 1007 goods.
        screen.findViewById(R.id.tv_delete).performClick();
        Shop.until(() -> buyer.cart().size() == 1);
        // With 1007 gone, the total drops under 99, the gift row goes, and the remaining goods
        // moves to the top.
        Shop.until(() -> row(0, R.id.tv_goods_name) != null
                && ((TextView) row(0, R.id.tv_goods_name)).getText().toString().startsWith("维生素C"));
        buyer.add("0", "1001", 1); // added elsewhere, e.g. on goods detail
        // The event alone makes the open tab reload; the tab is not reopened.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvivik.mall.model.CartRefreshEvent());
        Shop.until(() -> row(1, R.id.tv_goods_name) != null
                && ((TextView) row(1, R.id.tv_goods_name)).getText().toString().startsWith("感冒"));
    }
}
