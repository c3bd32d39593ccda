/*
 * Checks the home screen's category tab. Once the server's categories load into the left list,
 * tapping one pages the ViewPager to its sub-categories. Tapping a sub-category then starts the
 * goods list for that category's id. The helpers read rows through Shop.row, and each click gets a
 * 100 ms settle before the next assertion.
 */
package com.obvivik.mall.catalog;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.SearchWithIdActivity;
import com.obvivik.mall.ui.fragment.ClassifyFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the main screen's category tab lists the top-level categories, pages to their sub-categories and opens a goods list. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Before
    public void setUp() {
        Shop.server();
    }

    @Test
    public void categoriesPageToSubCategoriesAndOpenTheGoodsList() {
        ClassifyFragment classify = Shop.tab(HomeBottomTabBar.CLASSIFY, ClassifyFragment.class);
        RecyclerView left = classify.getView().findViewById(R.id.rl_classify);
        // The adapter may still be null before loading, so it is checked before the count; the
        // server supplies four top-level categories.
        Shop.until(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 4);
        assertEquals("中西药品", text(left, 0));

        click(left, 1);
        ViewPager pager = classify.getView().findViewById(R.id.vp_classify);
        // The pager's page follows the position of the tapped row.
        assertEquals(1, pager.getCurrentItem());
        // The shown sub-category page is the child fragment whose user-visible hint is set; get()
        // fails the test if there is none.
        RecyclerView right = (RecyclerView) classify.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint()).findFirst().get().getView().findViewById(R.id.rv_classify_right);
        // the header, then 补肾调理 and 前列腺
        Shop.until(() -> right.getAdapter().getItemCount() == 3);
        assertEquals("前列腺", text(right, 2));

        click(right, 2);
        // The goods list receives the sub-category's id and name in the "cid" and "title" extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchWithIdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("22", started.getStringExtra("cid"));
        assertEquals("前列腺", started.getStringExtra("title"));
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) Shop.row(list, position).findViewById(R.id.tv_cat_name)).getText().toString();
    }

    private static void click(RecyclerView list, int position) {
        Shop.row(list, position).performClick();
        // The pause lets the click's effects run before the caller asserts.
        Shop.settle(100);
    }
}
