/*
 * Tests the main screen's home tab. open() fetches the HomeFragment through Shop.tab, page() waits
 * for the child list fragment at a pager position, and the row helpers read that list's adapter
 * data to check row types, recommendation names and the activity a click starts. The home field is
 * the only shared state: open() sets it at the start of each test, and page() and the tests read
 * it. Recommendations arrive as the list is laid out at its end, which scrollToEnd forces. The
 * last test sets the mall.server property to an unreachable port to reach the error path.
 */
package com.obvivik.mall.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvivik.mall.AppConstants;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.adapter.provider.home.AndrologyAdvBannerProvider;
import com.obvivik.mall.entity.home.AndrologyAdvBannerEntity;
import com.obvivik.mall.entity.common.AndrologySpecialFieldEntity;
import com.obvivik.mall.entity.home.HomeFlashSaleEntity;
import com.obvivik.mall.entity.home.HomeRecommendEntity;
import com.obvivik.mall.entity.home.IHomeEntity;
import com.obvivik.mall.ui.activity.ActionGoodsListActivity;
import com.obvivik.mall.ui.fragment.home.AndrologyFragment;
import com.obvivik.mall.ui.fragment.home.BaseHomeChildListFragment;
import com.obvivik.mall.ui.fragment.home.HomeChildFragment;
import com.obvivik.mall.ui.fragment.home.HomeFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-7 and 43: the home feed, the andrology channel, the channel picker and scan, on the main screen's home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Set by open(), and null until then, so page() must not run before it.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        Shop.server();
    }

    private void open() {
        home = Shop.tab(HomeBottomTabBar.HOME, HomeFragment.class);
    }

    /**
     * Position 0 maps to HomeChildFragment and any other position to AndrologyFragment. The wait
     * needs both the fragment and its view, because the pager attaches pages after open() returns.
     */
    private BaseHomeChildListFragment page(int position) {
        Class<?> type = position == 0 ? HomeChildFragment.class : AndrologyFragment.class;
        Shop.until(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (BaseHomeChildListFragment) f;
        throw new AssertionError();
    }

    /**
     * Assumes the page's view exists, which page() has already waited for.
     */
    private static RecyclerView list(BaseHomeChildListFragment page) {
        return page.getView().findViewById(R.id.rv_home);
    }

    /**
     * Copies the data, so each call gives a snapshot that later loads don't change.
     */
    private static List<Object> rows(BaseHomeChildListFragment page) {
        return new ArrayList<>(((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData());
    }

    /**
     * Keeps only recommendation rows, in list order. Banner, section and heading rows are skipped,
     * so the count grows only with recommendation pages.
     */
    private static List<String> recommended(BaseHomeChildListFragment page) {
        List<String> names = new ArrayList<>();
        for (Object row : rows(page)) {
            if (row instanceof HomeRecommendEntity.Data) names.add(((HomeRecommendEntity.Data) row).getGoods_name());
        }
        return names;
    }

    /** Scrolls to the end, where the load-more row asks for the next page of recommendations. */
    private static void scrollToEnd(BaseHomeChildListFragment page) {
        // The exact 360 by 640 measure and the layout that follows give the list a layout pass at
        // the new position, so the rows near the end, including the load-more row, are bound.
        RecyclerView rv = list(page);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 360, 640);
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Gives the short class name, relative to the package and so starting with a dot, followed
        // by the goods id, as in ".ui.activity.GoodsDetailActivity 1001".
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra(AppConstants.IntentKeys.INSTANCE.goodsInfoIdKey());
    }

    @Test
    public void homeFeedShowsTheServerSectionsPagesRecommendationsAndOpensGoods() {
        open();
        BaseHomeChildListFragment feed = page(0);
        // More than five rows shows that the section response has arrived, even though
        // recommendations have not loaded yet.
        Shop.until(() -> rows(feed).size() > 5);
        List<Integer> types = new ArrayList<>();
        for (Object row : rows(feed)) types.add(((IHomeEntity) row).getItemType());
        // banner, shortcuts, ad line, flash sale (3 goods), picks, ad, illnesses, brands, qingqu, heading
        assertEquals(Arrays.asList(0, 1, 8, 2, 9, 10, 5, 12, 11, 4), types);
        // Row 3 is the flash sale section from the type list above.
        assertEquals(3, ((HomeFlashSaleEntity) rows(feed).get(3)).getDailyBuy().size());

        scrollToEnd(feed);
        Shop.until(() -> recommended(feed).size() == 5);
        assertEquals(Arrays.asList("维生素C片（样品）", "安全套12只装（样品）", "补肾胶囊（样品）", "胃肠片（样品）", "感冒颗粒（样品）"), recommended(feed));
        // five is a short page: paging ends, no second request
        scrollToEnd(feed);
        // The pause leaves time for a second request to land before the count is checked again.
        Shop.settle(300);
        assertEquals(5, recommended(feed).size());

        // The last row is the last recommendation, whose id is 1001.
        Shop.row(list(feed), rows(feed).size() - 1).performClick();
        assertEquals(".ui.activity.GoodsDetailActivity 1001", nextStarted());

        // pull to refresh rebuilds the sections, and the recommendations start again from page 1
        SwipeRefreshLayout spinner = feed.getView().findViewById(R.id.refresh_layout);
        list(feed).scrollToPosition(0);
        Shop.pull(spinner);
        // Ten rows is exactly the section count with no recommendations, so this shows the refresh
        // cleared the five earlier recommendations before paging starts again.
        Shop.until(() -> rows(feed).size() == 10 && !spinner.isRefreshing());
        scrollToEnd(feed);
        Shop.until(() -> recommended(feed).size() == 5);
    }

    @Test
    public void aSymptomOpensItsPromotionListAndTheClassifyShortcutShowsTheClassifyTab() {
        open();
        BaseHomeChildListFragment feed = page(0);
        Shop.until(() -> rows(feed).size() > 5);
        // Row 6 holds the illness section (type 5). The click goes to its "发烧" entry, and the
        // intent it starts is then built into a real activity to check the title and the goods.
        Shop.click(Shop.row(list(feed), 6), "发烧");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActionGoodsListActivity promotion = Robolectric.buildActivity(ActionGoodsListActivity.class, intent).setup().get();
        assertEquals("发烧", ((TextView) promotion.findViewById(R.id.tv_action_title)).getText().toString());
        Shop.until(() -> Shop.shows(promotion.getWindow().getDecorView(), "退热贴（样品）"));

        // Row 1 is the shortcut row. Its "分类" entry switches the main pager to the CLASSIFY tab
        // instead of starting an activity.
        Shop.click(Shop.row(list(feed), 1), "分类");
        assertEquals(HomeBottomTabBar.CLASSIFY, ((ViewPager) home.getActivity().findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void andrologyChannelShowsItsSpecialFieldsAndTheChannelPickerSwitchesPages() {
        open();
        ViewPager pager = home.getView().findViewById(R.id.vp_home);
        home.getView().findViewById(R.id.iv_classify).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tabs = pop.getContentView().findViewById(R.id.rv_tab);
        // The popup's list is measured and laid out by hand so that its children exist to read and
        // click. Child 1 is the second channel.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 360, 200);
        TextView andrology = tabs.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("男科", andrology.getText().toString());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Choosing a channel both moves the home pager to position 1 and dismisses the picker.
        assertFalse(pop.isShowing());

        BaseHomeChildListFragment channel = page(1);
        Shop.until(() -> rows(channel).size() > 6);
        // In the andrology list, row 5 is the special field whose goods ids are "1004" then
        // "1006", and row 6 is a special field of type TYPE_ZIBU.
        AndrologySpecialFieldEntity qinre = (AndrologySpecialFieldEntity) rows(channel).get(5);
        List<String> ids = new ArrayList<>();
        for (AndrologySpecialFieldEntity.SpecialFields f : qinre.getSpecialFields()) ids.add(f.getGoodsInfoId());
        assertEquals(Arrays.asList("1004", "1006"), ids);
        assertEquals(Integer.valueOf(AndrologySpecialFieldEntity.Companion.getTYPE_ZIBU()), ((AndrologySpecialFieldEntity) rows(channel).get(6)).getType());

        // the ad banners of a refreshed channel are the ones its pager shows
        Object ads = rows(channel).get(3);
        SwipeRefreshLayout spinner = channel.getView().findViewById(R.id.refresh_layout);
        Shop.pull(spinner);
        Shop.until(() -> rows(channel).get(3) != ads && !spinner.isRefreshing());
        UltraViewPager banner = Shop.row(list(channel), 3).findViewById(R.id.ultra_viewpager);
        assertEquals(((AndrologyAdvBannerEntity) rows(channel).get(3)).getBanners(),
                ((AndrologyAdvBannerProvider.UltraPagerAdapter) banner.getAdapter()).getBanners());

        scrollToEnd(channel);
        Shop.until(() -> recommended(channel).size() == 5);
    }

    @Test
    public void theMessageRedTipFollowsItsEvent() {
        open();
        View tip = home.getView().findViewById(R.id.tv_message_redtip);
        // The red tip shows for true and hides (GONE) for false. Each post is followed by a short
        // settle before the visibility is read.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvivik.mall.model.MessageRedTipEvent(true));
        Shop.settle(50);
        assertEquals(View.VISIBLE, tip.getVisibility());
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvivik.mall.model.MessageRedTipEvent(false));
        Shop.settle(50);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void scanIsComingSoon() {
        open();
        home.getView().findViewById(R.id.ll_scan).performClick();
        // The scan entry only shows this toast and starts no screen.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedThatCannotBeReachedStopsTheSpinnerAndSaysWhy() {
        // Port 1 refuses the connection. The toast carries the connection failure text, the rows
        // stay empty, and the refresh spinner must still stop.
        System.setProperty("mall.server", "http://127.0.0.1:1/");
        open();
        BaseHomeChildListFragment feed = page(0);
        Shop.until(() -> "Failed to connect to /127.0.0.1:1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(feed).isEmpty());
        assertFalse(((SwipeRefreshLayout) feed.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
