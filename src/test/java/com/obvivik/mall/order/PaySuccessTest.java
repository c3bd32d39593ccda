/*
 * Opens the pay-success screen with fixed extras shaped like those ConfirmOrderActivity passes,
 * and checks the labels, the recommendation list and both ways out. The server is started before
 * each test so the recommendations have something to load.
 */
package com.obvivik.mall.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.OrderDetailActivity;
import com.obvivik.mall.ui.activity.PaySuccessActivity;
import com.obvivik.mall.ui.fragment.CartFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: the pay-success page. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessTest {

    @Before
    public void setUp() {
        Shop.server();
    }

    private PaySuccessActivity open() {
        return Robolectric.buildActivity(PaySuccessActivity.class, new Intent()
                .putExtra("orderId", "42").putExtra("payType", "货到付款").putExtra("orderPrice", "77.70")).setup().get();
    }

    @Test
    public void showsPaymentAndRecommendationsAndViewsTheOrder() {
        PaySuccessActivity activity = open();
        assertEquals("支付方式：货到付款", ((TextView) activity.findViewById(R.id.tv_pay_type)).getText().toString());
        // The screen adds the 支付方式： prefix and the ¥ sign to the raw extras.
        assertEquals("¥77.70", ((TextView) activity.findViewById(R.id.tv_order_price)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv);
        // The recommendations arrive asynchronously, so the count is polled.
        Shop.until(() -> list.getAdapter().getItemCount() > 3); // header, recommendations, footer
        activity.findViewById(R.id.tv_see_order).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order id passes through unchanged, and the page closes itself.
        assertEquals("42", next.getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backHomeLandsTheMainScreenOnItsHomeTab() {
        // The main screen is opened on the cart tab first, so the switch to HOME is visible on
        // this same pager.
        ViewPager pager = Shop.tab(HomeBottomTabBar.CART, CartFragment.class).getActivity().findViewById(R.id.vp_main);
        open().findViewById(R.id.tv_home).performClick();
        assertEquals(HomeBottomTabBar.HOME, pager.getCurrentItem());
    }
}
