/*
 * Exercises the search screen. Hot words load into the flow view at start, and a typed or tapped
 * keyword fills a result list. That list can be re-sorted or switched to a grid, and a row opens
 * goods detail. setUp starts the server and builds a fresh activity for each test. names() reads
 * whichever adapter is attached, list or grid, and every check waits on Shop.until because
 * searches are asynchronous.
 */
package com.obvivik.mall.catalog;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.adapter.SearchGridAdapter;
import com.obvivik.mall.entity.common.SearchEntity;
import com.obvivik.mall.ui.activity.GoodsDetailActivity;
import com.obvivik.mall.ui.activity.SearchActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: hot words, keyword search with sorting and list/grid, to goods detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity a;

    @Before
    public void setUp() {
        Shop.server();
        a = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private List<String> names() {
        // Reads the adapter's data rather than the rows on screen, so it counts every loaded
        // result, laid out or not.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_goods)).getAdapter();
        return adapter.getData().stream().map(d -> ((SearchEntity.Data) d).getGoods_name()).collect(Collectors.toList());
    }

    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void search(String keyword) {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        a.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void keywordResultsSortToggleAndOpenTheDetail() {
        // The keyword search starts only after the hot words have loaded.
        Shop.until(() -> ((ViewGroup) a.findViewById(R.id.flow)).getChildCount() > 0);
        search("片");
        // Three goods match "片", and the result panel must be showing.
        Shop.until(() -> shown(R.id.ll_goods_content) && names().size() == 3);
        // One tap on price gives this fixed order of the three results.
        a.findViewById(R.id.ll_price).performClick();
        Shop.until(() -> names().equals(Arrays.asList("胃肠片（样品）", "维生素C片（样品）", "前列腺片（样品）")));

        // Switching layout swaps in a SearchGridAdapter; the third cell opens goods detail with
        // goods id "1005".
        a.findViewById(R.id.iv_list_grid).performClick();
        RecyclerView grid = a.findViewById(R.id.rv_goods);
        assertTrue(grid.getAdapter() instanceof SearchGridAdapter);
        Shop.row(grid, 2).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1005", started.getStringExtra("goods_info_id"));
    }

    @Test
    public void hotWordNoMatchAndEmptyKeyword() {
        ViewGroup flow = a.findViewById(R.id.flow);
        Shop.until(() -> flow.getChildCount() > 0);
        View cold = null;
        // Picks the "感冒" hot word by its label; if none matches, cold stays null and the click
        // fails the test.
        for (int i = 0; i < flow.getChildCount(); i++)
            if ("感冒".contentEquals(((TextView) flow.getChildAt(i)).getText())) cold = flow.getChildAt(i);
        cold.performClick();
        Shop.until(() -> names().equals(Arrays.asList("感冒颗粒（样品）")));
        assertEquals("感冒", ((EditText) a.findViewById(R.id.et_search)).getText().toString());
        // Running a search hides the hot words.
        assertTrue(!shown(R.id.hot_search_view));

        search("没有这种药");
        // With no match the data is empty and the adapter's empty view shows the not-found
        // message.
        Shop.until(() -> names().isEmpty());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_goods)).getAdapter();
        assertEquals("抱歉，没找到您想要的商品～", ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).getText().toString());

        // an empty keyword goes back to the hot words
        search("  ");
        Shop.until(() -> shown(R.id.hot_search_view) && !shown(R.id.ll_goods_content));
    }
}
