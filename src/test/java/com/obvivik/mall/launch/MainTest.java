/*
 * Builds MainActivity and posts events on the default EventBus, checking the bottom tab bar and
 * the pager after each one. The checks follow the posts without waiting, so the activity handles
 * these events before post returns.
 */
package com.obvivik.mall.launch;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.model.CloseActivityEvent;
import com.obvivik.mall.model.MainRefreshEvent;
import com.obvivik.mall.model.MessageEvent;
import com.obvivik.mall.model.PersonRefreshEvent;
import com.obvivik.mall.ui.activity.GuideActivity;
import com.obvivik.mall.ui.activity.MainActivity;
import com.obvivik.mall.ui.fragment.home.HomeFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: the main screen hosts the tabs, switches them on events and outlives the closing event. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() {
        Shop.server();
    }

    @Test
    public void eventsSwitchTabsAndMainStaysOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeBottomTabBar bar = main.findViewById(R.id.home_tab_bar);
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertTrue(((com.obvivik.mall.adapter.CommomViewPagerAdapter) pager.getAdapter()).getItem(0) instanceof HomeFragment);
        assertEquals(HomeBottomTabBar.HOME, bar.getCurrentTab());

        // MessageEvent selects the cart tab and PersonRefreshEvent selects the mine tab.
        EventBus.getDefault().post(new MessageEvent());
        assertEquals(HomeBottomTabBar.CART, bar.getCurrentTab());
        EventBus.getDefault().post(new PersonRefreshEvent());
        assertEquals(HomeBottomTabBar.MINE, bar.getCurrentTab());

        // a sub-screen closes on the closing event, the main screen stays and shows home
        GuideActivity other = Robolectric.buildActivity(GuideActivity.class).setup().get();
        EventBus.getDefault().post(new CloseActivityEvent());
        EventBus.getDefault().post(new MainRefreshEvent());
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(HomeBottomTabBar.HOME, bar.getCurrentTab());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }
}
