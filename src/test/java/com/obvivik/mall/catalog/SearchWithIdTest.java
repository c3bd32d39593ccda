/*
 * Checks the goods list opened with a category id ("cid") or a brand id ("brandID"). It covers the
 * default order, sales and price sorting, refresh, paging, the type filter, the grid and the path
 * to goods detail. open() always adds a "title" extra but adds the id only when a key is given, so
 * open(null, null) builds the screen with no id at all. tap() clicks a control, then waits until
 * the adapter's data matches the expected names in order.
 */
package com.obvivik.mall.catalog;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.adapter.SearchGridAdapter;
import com.obvivik.mall.entity.common.SearchEntity;
import com.obvivik.mall.ui.activity.GoodsDetailActivity;
import com.obvivik.mall.ui.activity.SearchWithIdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the goods of a category or brand, sorted, as list or grid, paged, to goods detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchWithIdTest {
    /**
     * Names of the sample goods the server returns; the tests compare whole ordered lists of them.
     */
    private static final String COLD = "感冒颗粒（样品）", STOMACH = "胃肠片（样品）", KIDNEY = "补肾胶囊（样品）",
            CONDOM = "安全套12只装（样品）", VITAMIN = "维生素C片（样品）";

    @Before
    public void setUp() {
        Shop.server();
    }

    private static SearchWithIdActivity open(String key, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchWithIdActivity.class).putExtra("title", "T");
        if (key != null) intent.putExtra(key, id);
        return Robolectric.buildActivity(SearchWithIdActivity.class, intent).setup().get();
    }

    private static List<String> names(SearchWithIdActivity a) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_goods)).getAdapter();
        return adapter.getData().stream().map(d -> ((SearchEntity.Data) d).getGoods_name()).collect(Collectors.toList());
    }

    private static void tap(SearchWithIdActivity a, int id, String... expected) {
        a.findViewById(id).performClick();
        // An exact ordered match, so a wrong sort times out rather than passing on the same set of
        // goods.
        Shop.until(() -> names(a).equals(Arrays.asList(expected)));
    }

    @Test
    public void categoryGoodsSortInEveryWayAndOpenTheDetail() {
        // category 695 holds 1001, 1003, 1004, 1006, 1008; newest first by default
        SearchWithIdActivity a = open("cid", "695");
        Shop.until(() -> names(a).equals(Arrays.asList(VITAMIN, CONDOM, KIDNEY, STOMACH, COLD)));
        tap(a, R.id.tv_sales, CONDOM, COLD, VITAMIN, STOMACH, KIDNEY);
        // Two taps on price give two orders, each the reverse of the other, so the price control
        // toggles direction.
        tap(a, R.id.ll_price, COLD, STOMACH, VITAMIN, CONDOM, KIDNEY);
        tap(a, R.id.ll_price, KIDNEY, CONDOM, VITAMIN, STOMACH, COLD);

        // a refresh and a scroll to the end keep the price order; the short page ends paging
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        // Keeps a reference to the old data list, so the refresh is detected when the adapter
        // holds a different list object.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        Shop.pull(a.findViewById(R.id.refresh_layout));
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != shown);
        // Asking for a row after the last of the five scrolls to the end. The names stay the same
        // afterwards, so the short first page ended paging and nothing was appended.
        Shop.row(rv, 5);
        Shop.settle(500);
        assertEquals(Arrays.asList(KIDNEY, CONDOM, VITAMIN, STOMACH, COLD), names(a));

        // tv_right switches to the grid; the first cell is KIDNEY (goods 1004), so the price order
        // carries over into the grid.
        a.findViewById(R.id.tv_right).performClick();
        assertTrue(rv.getAdapter() instanceof SearchGridAdapter);
        Shop.row(rv, 0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1004", started.getStringExtra("goods_info_id"));
    }

    @Test
    public void brandListEmptyTypeAndNoIdAtAll() {
        // Brand 2 has three goods, with "安全套12只装（样品）" second.
        SearchWithIdActivity brand = open("brandID", "2");
        Shop.until(() -> names(brand).size() == 3);
        assertEquals("安全套12只装（样品）", names(brand).get(1));
        // the first type is prescription goods, of which brand 2 has none
        brand.findViewById(R.id.ll_type).performClick();
        Shop.until(() -> names(brand).isEmpty());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) brand.findViewById(R.id.rv_goods)).getAdapter();
        assertEquals("抱歉，没找到您想要的商品～", ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).getText().toString());

        // With no id the screen loads nothing and sets no empty view, unlike an empty search
        // result.
        SearchWithIdActivity none = open(null, null);
        Shop.settle(500);
        adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) none.findViewById(R.id.rv_goods)).getAdapter();
        assertTrue(adapter.getData().isEmpty());
        assertNull(adapter.getEmptyView());
    }

    @Test
    public void aRefreshThatFailsEndsItsSpinner() {
        // Set before opening, so the screen's requests go to this address; the test relies on them
        // failing.
        System.setProperty("mall.server", "http://127.0.0.1:1/");
        SearchWithIdActivity a = open("cid", "695");
        SwipeRefreshLayout spinner = a.findViewById(R.id.refresh_layout);
        Shop.pull(spinner);
        // The spinner is on right after the pull and must stop even though the request fails; no
        // goods get shown.
        assertTrue(spinner.isRefreshing());
        Shop.until(() -> !spinner.isRefreshing());
        assertTrue(names(a).isEmpty());
    }
}
