/*
 * Drives ActionGoodsListActivity under Robolectric after Shop.server() has run. Each test opens
 * the screen with an action word extra, waits on Shop.until for the goods to reach the
 * RecyclerView adapter, then clicks views and checks the layout manager, the started intents or
 * the events posted. The helpers keep no state: open builds a fresh activity on every call, and
 * names and more read that activity's current views. The menu test registers a Tabs subscriber on
 * the default EventBus before any click and unregisters it in finally, so later tests never feed
 * its list.
 */
package com.obvivik.mall.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvivik.mall.AppConstants;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.adapter.ActionGoodsAdapter;
import com.obvivik.mall.entity.home.ActionGoodsEntity;
import com.obvivik.mall.model.MessageEvent;
import com.obvivik.mall.model.PersonRefreshEvent;
import com.obvivik.mall.ui.activity.ActionGoodsListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the promotion goods list; job 42: its "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class ActionGoodsListTest {
    /**
     * Records every MessageEvent and PersonRefreshEvent in the order they arrive, so a test can
     * check both the kinds and their order. It only receives events while it is registered.
     */
    public static class Tabs {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void cart(MessageEvent e) {
            events.add(e);
        }

        @Subscribe
        public void mine(PersonRefreshEvent e) {
            events.add(e);
        }
    }

    /**
     * Runs before each test, so Shop.server() is in place before any activity is built and sends
     * its first request.
     */
    @Before
    public void setUp() {
        Shop.server();
    }

    /**
     * setup() takes the activity through create, start and resume, so its load has already begun
     * when this returns. The word goes under "KeyActionWord", and only its last part is shown:
     * "APP-首页-感冒" gives the title "感冒".
     */
    private static ActionGoodsListActivity open(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionGoodsListActivity.class).putExtra("KeyActionWord", word);
        return Robolectric.buildActivity(ActionGoodsListActivity.class, intent).setup().get();
    }

    /**
     * Reads the adapter's data on every call, so it reflects the latest response. Each item is
     * cast to GoodsBean, so an adapter holding another row type would throw ClassCastException.
     */
    private static List<String> names(ActionGoodsListActivity a) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.rv_action);
        for (Object g : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) names.add(((ActionGoodsEntity.GoodsBean) g).getGoodsName());
        return names;
    }

    /**
     * Returns the latest popup the application shadow recorded. If the click showed no popup, this
     * is an earlier popup or null.
     */
    private static PopupWindow more(ActionGoodsListActivity a) {
        a.findViewById(R.id.ll_action_more).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void promotionGoodsToggleRefreshAndOpenTheDetail() {
        ActionGoodsListActivity a = open("APP-首页-感冒");
        assertEquals("感冒", ((TextView) a.findViewById(R.id.tv_action_title)).getText().toString());
        // The list fills asynchronously, so the wait must come before the names are compared.
        Shop.until(() -> names(a).size() == 2);
        assertEquals(Arrays.asList("感冒颗粒（样品）", "退热贴（样品）"), names(a));
        RecyclerView rv = a.findViewById(R.id.rv_action);
        assertTrue(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);

        // Each click flips the layout. The first click gives a list layout backed by an
        // ActionGoodsAdapter, and the second click brings back the staggered grid.
        a.findViewById(R.id.ll_list_or_grid).performClick();
        assertTrue(rv.getAdapter() instanceof ActionGoodsAdapter);
        assertTrue(rv.getLayoutManager() instanceof LinearLayoutManager);
        a.findViewById(R.id.ll_list_or_grid).performClick();
        assertTrue(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);

        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_layout_action);
        // The list is kept by reference. The wait below compares identity, so it passes only once
        // the refresh swaps in a new data list and the spinner has stopped.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        Shop.pull(refresh);
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != shown && !refresh.isRefreshing());
        assertEquals(2, names(a).size());

        // Row 1 is the second goods, so the detail screen gets the id "1002".
        Shop.row(rv, 1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obvivik.mall.ui.activity.GoodsDetailActivity", started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra(AppConstants.IntentKeys.INSTANCE.goodsInfoIdKey()));
    }

    @Test
    public void aWordWithoutGoodsShowsTheEmptyMessage() {
        ActionGoodsListActivity a = open("APP-首页-没有");
        Shop.until(() -> a.findViewById(R.id.tv_empty_msg) != null);
        assertEquals("暂时没有相关活动优惠商品哦～", ((TextView) a.findViewById(R.id.tv_empty_msg)).getText().toString());
    }

    @Test
    public void moreMenuOpensMessagesAndGoesHomeCartOrMine() {
        // Registered before any screen opens, because the cart and mine clicks post their events
        // during performClick.
        Tabs tabs = new Tabs();
        EventBus.getDefault().register(tabs);
        try {
            ActionGoodsListActivity a = open("APP-首页-感冒");
            more(a).getContentView().findViewById(R.id.tv_more_msg).performClick();
            assertEquals("com.obvivik.mall.ui.activity.MessageActivity",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            more(a).getContentView().findViewById(R.id.tv_more_home).performClick();
            // Home finishes only this screen. The checks below show that it posts neither event
            // type, since index 0 of the list has to come from the cart click.
            assertTrue(a.isFinishing());

            // cart and mine close the open screens and ask the main screen for that tab
            ActionGoodsListActivity b = open("APP-首页-感冒");
            // The popup is kept so the test can check that the cart click dismisses it as well as
            // finishing the screen.
            PopupWindow pop = more(b);
            pop.getContentView().findViewById(R.id.tv_more_cart).performClick();
            assertTrue(b.isFinishing() && !pop.isShowing());
            // A third screen is opened because b is finishing. The list must then hold the cart
            // event first and the mine event second.
            more(open("APP-首页-感冒")).getContentView().findViewById(R.id.tv_more_person).performClick();
            assertEquals(Arrays.asList(MessageEvent.class, PersonRefreshEvent.class),
                    Arrays.asList(tabs.events.get(0).getClass(), tabs.events.get(1).getClass()));
        } finally {
            EventBus.getDefault().unregister(tabs);
        }
    }
}
