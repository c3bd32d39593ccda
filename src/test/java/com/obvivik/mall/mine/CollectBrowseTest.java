/*
 * Checks the collected-goods and browse-record screens against server state that is set up and
 * read back through MineBase's post. Collections are created by posting save_goods_atte for three
 * goods ids, and browse records by requesting goods details. The screens are then driven and the
 * server lists re-read to confirm each removal. MyCollectGoodsActivity holds one MyCollectFragment
 * per tab, keyed by its "key" argument with null for the all tab, and the helpers find that
 * fragment's view and a RecyclerView row by the text it shows.
 */
package com.obvivik.mall.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.obvivik.mall.AppConstants;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.BrowseRecordsActivity;
import com.obvivik.mall.ui.activity.GoodsDetailActivity;
import com.obvivik.mall.ui.activity.MyCollectGoodsActivity;
import com.obvivik.mall.ui.dialog.TipsDialog;
import com.obvivik.mall.ui.fragment.MyCollectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import static com.obvivik.mall.Shop.click;
import static com.obvivik.mall.Shop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 36–37: collections by goods type, and browse records kept by goods-detail views. */
@RunWith(RobolectricTestRunner.class)
public class CollectBrowseTest extends MineBase {

    @Test
    public void collectionsListByTypeOpenDetailAndRemove() throws Exception {
        // Each post marks one goods id as collected before the screen is built.
        for (String id : new String[]{"1001", "1004", "1002"}) post("user_voucher/save_goods_atte.htm", "goods_info_id", id);
        MyCollectGoodsActivity a = Robolectric.buildActivity(MyCollectGoodsActivity.class).setup().get();
        // The all tab, keyed null, must list all three goods.
        Shop.until(() -> shows(page(a, null), "感冒颗粒（样品）") && shows(page(a, null), "补肾胶囊（样品）") && shows(page(a, null), "退热贴（样品）"));
        click(a.getWindow().getDecorView(), "处方药");
        // Switching tabs shows the page keyed "0", which holds one of the collected goods but not
        // another.
        Shop.until(() -> shows(page(a, "0"), "补肾胶囊（样品）"));
        assertFalse(shows(page(a, "0"), "感冒颗粒（样品）"));

        click(a.getWindow().getDecorView(), "全部");
        click(page(a, null), "感冒颗粒（样品）");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the goods id under the app's goods-info key.
        assertEquals("1001", detail.getStringExtra(AppConstants.IntentKeys.INSTANCE.goodsInfoIdKey()));

        row(page(a, null).findViewById(R.id.rv_collect_goods), "退热贴（样品）").findViewById(R.id.tv_cancel).performClick();
        Shop.settle(50);
        MyCollectFragment all = collectPage(a, null);
        // The confirm dialog is a child fragment of the page rather than of the activity, so it is
        // looked up there.
        TipsDialog tips = (TipsDialog) all.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TipsDialog).findFirst().get();
        tips.getView().findViewById(R.id.tv_right).performClick();
        Shop.until(() -> !shows(page(a, null), "退热贴（样品）"));
        // Two of the three collections remain on the server after the removal.
        assertEquals(2, post("user_voucher/my_follow_list.htm", "pageNo", "1", "pageSize", "10").getAsJsonArray("followList").size());
    }

    @Test
    public void browseRecordsDeleteCheckedAndClearAll() throws Exception {
        // Requesting goods details is what records a browse, so three requests make three records.
        for (String id : new String[]{"1001", "1003", "1005"}) post("get_goods_info.htm", "goods_info_id", id);
        BrowseRecordsActivity a = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        ViewGroup rv = a.findViewById(R.id.rv_record);
        Shop.until(() -> shows(rv, "感冒颗粒（样品）") && shows(rv, "前列腺片（样品）"));
        // Row order is checked: this goods item is expected in the top row.
        assertTrue(shows(rv.getChildAt(0), "前列腺片（样品）"));

        a.findViewById(R.id.tv_delete).performClick();
        // Delete with nothing checked is refused with a toast that is asserted at once.
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        row(rv, "胃肠片（样品）").findViewById(R.id.cb_check).performClick();
        a.findViewById(R.id.tv_delete).performClick();
        Shop.until(() -> !shows(rv, "胃肠片（样品）") && shows(rv, "感冒颗粒（样品）"));
        // The server keeps two records after one checked row is deleted.
        assertEquals(2, records());

        click(rv, "感冒颗粒（样品）");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra(AppConstants.IntentKeys.INSTANCE.goodsInfoIdKey()));

        // This button clears every record after confirmation in a TipsDialog found on the
        // activity.
        a.findViewById(R.id.tv_right).performClick();
        Shop.settle(50);
        fragment(a, TipsDialog.class).getView().findViewById(R.id.tv_right).performClick();
        Shop.until(() -> !shows(rv, "感冒颗粒（样品）"));
        assertEquals(0, records());
    }

    private int records() throws Exception {
        return post("user_voucher/my_browserecord_list.htm", "pageNo", "1", "pageSize", "10").getAsJsonArray("browseList").size();
    }

    private static MyCollectFragment collectPage(MyCollectGoodsActivity a, String key) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MyCollectFragment && Objects.equals(key, f.getArguments().getString("key"))) return (MyCollectFragment) f;
        // A null key selects the all tab; Objects.equals copes with the null on both sides.
        throw new AssertionError("no page " + key);
    }

    private static View page(MyCollectGoodsActivity a, String key) {
        return collectPage(a, key).getView();
    }

    private static View row(ViewGroup rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), name)) return rv.getChildAt(i);
        // Unlike AddressTest's row, this throws when no row matches, so a missing row fails the
        // test at once.
        throw new AssertionError("no row " + name);
    }
}
