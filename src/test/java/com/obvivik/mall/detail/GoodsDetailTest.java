/*
 * Drives the goods detail screen and the screens it leads to against the test server. It covers
 * display of goods and promotions, full-screen photos, adding to cart, quantity limits and sending
 * guests to login. It also covers buy now, following, and demand registration for prescription
 * goods. setUp clears the stored token so each test starts as a guest, and login() registers a new
 * user only where a test needs one. open() waits until the goods name carries the sample marker,
 * so every test starts from a loaded page. dialog() returns the newest dialog of the page
 * fragment, and next() takes and checks the next started activity.
 */
package com.obvivik.mall.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.entity.common.BuyEntity;
import com.obvivik.mall.mask.SpUtils;
import com.obvivik.mall.model.CartRefreshEvent;
import com.obvivik.mall.ui.activity.ConfirmOrderActivity;
import com.obvivik.mall.ui.activity.CreateAddressActivity;
import com.obvivik.mall.ui.activity.DemandRegistrationActivity;
import com.obvivik.mall.ui.activity.GoodsDetailActivity;
import com.obvivik.mall.ui.activity.PhotosActivity;
import com.obvivik.mall.ui.activity.PhotosZizhiActivity;
import com.obvivik.mall.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * Static and shared across tests, so each login in this class registers a different string;
     * the first gives "13901050001".
     */
    private static final AtomicInteger users = new AtomicInteger();
    private String token;

    @Before
    public void setUp() {
        Shop.server();
        // Without a stored token the app treats the user as a guest until login() runs.
        SpUtils.INSTANCE.remove(RuntimeEnvironment.getApplication(), "token");
    }

    /** Registers a fresh user on the shop server and logs the app in with its token. */
    private void login() {
        token = Shop.register("1390105" + String.format("%04d", users.incrementAndGet()));
    }

    /**
     * Server calls made as the logged-in user; call only after login(), since token stays null
     * until then.
     */
    private JsonObject post(String path, String... form) {
        return Shop.post(token, path, form);
    }

    private static GoodsDetailActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goods_info_id", goodsId);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The name arrives from the server; the "（样品）" marker shows that loading has finished.
        Shop.until(() -> text(activity.findViewById(R.id.tv_goods_name)).contains("（样品）"));
        return activity;
    }

    private static String text(View v) {
        // A null or non-text view reads as empty, so polling in open() does not throw before the
        // view exists.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Shop.settle(100);
    }

    private static Intent next(Class<?> expected) {
        // Takes the launch off the queue, so consecutive calls check successive launches.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The dialog the goods page shows last (spec, combos). */
    private static View dialog(GoodsDetailActivity activity) {
        // Takes the activity's first fragment as the goods page and its last child fragment as the
        // dialog just shown.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        java.util.List<Fragment> shown = page.getChildFragmentManager().getFragments();
        return ((DialogFragment) shown.get(shown.size() - 1)).getView();
    }

    private static int mipmap(View icon) {
        // Compares icons by the resource id they were created from, since the drawable itself
        // carries no id.
        return shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId();
    }

    /** J13: the detail shows the goods, its price, spec, promotions, combos and explanation. */
    @Test
    public void showsGoods() {
        GoodsDetailActivity activity = open("1001");
        assertTrue(text(activity.findViewById(R.id.tv_goods_name)).contains("感冒颗粒（样品）"));
        assertEquals("15.80", text(activity.findViewById(R.id.tv_goods_price)));
        assertEquals("10g*9袋；一盒标准装", text(activity.findViewById(R.id.tv_check_spec)));
        assertEquals("直降4.1元", text(activity.findViewById(R.id.tv_man_name)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_group).getVisibility());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.lv_explain)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_buy).getVisibility());
        // Ordinary goods show the buy bar and hide the demand-registration button; goods 1004 in
        // demandRegistration is the reverse case.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_request_checkin).getVisibility());
    }

    /** J13: a buy-and-get promotion lists its gift with its picture and arrow. */
    @Test
    public void promotionShowsItsGift() {
        GoodsDetailActivity activity = open("1003");
        click(activity, R.id.ll_cuxiao);
        RecyclerView gifts = dialog(activity).findViewById(R.id.rv_zengpin);
        // Measured and laid out by hand so the list creates its row views before getChildAt(0) is
        // read.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 720, 400);
        View gift = gifts.getChildAt(0);
        assertEquals("退热贴（样品）", text(gift.findViewById(R.id.tv_goods_name)));
        assertEquals(View.VISIBLE, gift.findViewById(R.id.iv_goods).getVisibility());
        assertEquals(View.VISIBLE, gift.findViewById(R.id.iv_down).getVisibility());
    }

    /** J14: banner photos and certificates open full screen. */
    @Test
    public void photosFullScreen() {
        GoodsDetailActivity activity = open("1001");
        RecyclerView certificates = activity.findViewById(R.id.prv_credential);
        certificates.measure(0, 0);
        certificates.layout(0, 0, 720, 320);
        // The first certificate opens the certificate viewer with all four certificates as
        // parcelables, and building it checks that it accepts that intent.
        certificates.getChildAt(0).performClick();
        Intent intent = next(PhotosZizhiActivity.class);
        assertEquals(4, intent.getParcelableArrayListExtra("advDatas").size());
        Robolectric.buildActivity(PhotosZizhiActivity.class, intent).setup();

        ViewGroup banner = activity.findViewById(R.id.banner);
        // Descends through first children to the first ImageView inside the banner.
        View photo = banner;
        while (!(photo instanceof ImageView)) photo = ((ViewGroup) photo).getChildAt(0);
        photo.performClick();
        intent = next(PhotosActivity.class);
        // The photo viewer receives the banner's two entries as a string list, and it must not
        // finish on start.
        assertEquals(2, intent.getStringArrayListExtra("advDatas").size());
        Activity photos = Robolectric.buildActivity(PhotosActivity.class, intent).setup().get();
        assertFalse(photos.isFinishing());
    }

    /**
     * Incremented by the EventBus subscriber below; only addToCart registers this object, so only
     * its events count.
     */
    private int cartRefreshes;

    @Subscribe
    public void onCartRefresh(CartRefreshEvent event) {
        cartRefreshes++;
    }

    /** J15: a course pack and a quantity chosen in the spec dialog go to the cart, then a combo. */
    @Test
    public void addToCart() {
        login();
        // Registered before either add, so both cart refresh events are counted.
        EventBus.getDefault().register(this);
        GoodsDetailActivity activity = open("1001");
        click(activity, R.id.detail_spec);
        View spec = dialog(activity);
        ((ViewGroup) spec.findViewById(R.id.sfl_goods_group).findViewById(R.id.flow)).getChildAt(1).performClick();
        assertEquals("42.00", text(activity.findViewById(R.id.tv_goods_price)));
        assertEquals("10g*9袋；疗程装（3盒）", text(activity.findViewById(R.id.tv_check_spec)));
        // One plus makes two packs, and the expected goods_num of 6 matches two packs of three
        // boxes.
        click(spec, R.id.iv_plus);
        click(spec, R.id.tv_add_cart);
        // The cart badge counts cart rows, not units: one row holding six units.
        Shop.until(() -> "1".equals(text(activity.findViewById(R.id.tv_cart_num))));
        JsonObject row = post("my_shop_cart.htm").getAsJsonArray("shoplist").get(0).getAsJsonObject();
        assertEquals("1", row.get("shopping_cart_type").getAsString());
        assertEquals(6, row.get("goods_num").getAsInt());

        click(activity, R.id.ll_more_combo);
        RecyclerView combos = dialog(activity).findViewById(R.id.rv_combo_goods);
        combos.measure(0, 0);
        combos.layout(0, 0, 720, 1200);
        // Rebinding the laid-out rows checks that the sub-goods list does not gain a second item
        // decoration when its row is bound again.
        combos.getAdapter().notifyDataSetChanged(); // bound again, as after a scroll
        combos.measure(0, 0);
        combos.layout(0, 0, 720, 1200);
        assertEquals(1, ((RecyclerView) combos.getChildAt(0).findViewById(R.id.rv_combo_subgoods)).getItemDecorationCount());
        combos.getChildAt(0).findViewById(R.id.tv_combo_goods_add_cart).performClick();
        Shop.until(() -> "2".equals(text(activity.findViewById(R.id.tv_cart_num))));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // One CartRefreshEvent for each of the two successful adds.
        assertEquals(2, cartRefreshes);
        EventBus.getDefault().unregister(this);
    }

    /** J15 checks: the quantity stays between 1 and the stock of the chosen package. */
    @Test
    public void quantityLimits() {
        // The quantity starts at 1 with minus disabled; ten plus taps stop at 8, the stock of this
        // goods' chosen package, and then plus is disabled too.
        GoodsDetailActivity activity = open("1007");
        click(activity, R.id.detail_spec);
        View spec = dialog(activity);
        assertFalse(spec.findViewById(R.id.iv_minus).isEnabled());
        for (int i = 0; i < 10; i++) spec.findViewById(R.id.iv_plus).performClick();
        assertEquals("8", text(spec.findViewById(R.id.tv_num)));
        assertFalse(spec.findViewById(R.id.iv_plus).isEnabled());
        click(spec, R.id.iv_minus);
        assertEquals("7", text(spec.findViewById(R.id.tv_num)));
        assertTrue(spec.findViewById(R.id.iv_plus).isEnabled());
    }

    /** Guests are sent to log in instead of adding, buying or following. */
    @Test
    public void guestsLogIn() {
        GoodsDetailActivity activity = open("1001");
        click(activity, R.id.tv_add_cart);
        next(LoginActivity.class);
        click(activity, R.id.tv_buy);
        next(LoginActivity.class);
        click(activity, R.id.ll_follow);
        next(LoginActivity.class);
        // The count stays 0, so none of the three actions added anything for the guest.
        assertEquals("0", text(activity.findViewById(R.id.tv_cart_num)));
    }

    /** J16: buy now opens the confirm-order screen with that one item, leaving the cart alone. */
    @Test
    public void buyNow() {
        login();
        GoodsDetailActivity activity = open("1003");
        click(activity, R.id.tv_buy);
        // The launch happens asynchronously here, so the test waits for it before next() takes it.
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = next(ConfirmOrderActivity.class);
        BuyEntity buy = (BuyEntity) intent.getSerializableExtra("buyEntity");
        assertEquals("1003", buy.getShoplist().get(0).getGoods_info_id());
        assertEquals(Integer.valueOf(1), buy.getShoplist().get(0).getGoods_num());
        // The server cart stays empty, so buy now passed the item to confirm order without adding
        // it to the cart.
        assertEquals(0, post("user_voucher/shopping_cart_count.htm").get("count").getAsInt());
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        assertEquals("胃肠片（样品）", text(confirm.findViewById(R.id.tv_goods_name)));
    }

    /** J17: follow and unfollow; the icon follows the server. */
    @Test
    public void collect() {
        login();
        GoodsDetailActivity activity = open("1002");
        // R.mipmap.sc is the not-followed icon and R.mipmap.saved the followed one.
        assertEquals(R.mipmap.sc, mipmap(activity.findViewById(R.id.iv_follow)));
        click(activity, R.id.ll_follow);
        Shop.until(() -> mipmap(activity.findViewById(R.id.iv_follow)) == R.mipmap.saved);
        assertEquals(1, post("user_voucher/my_follow_list.htm", "pageNo", "1", "pageSize", "10").getAsJsonArray("followList").size());
        // The follow control is re-enabled only later, so the second tap waits for it.
        Shop.until(() -> activity.findViewById(R.id.ll_follow).isEnabled());
        click(activity, R.id.ll_follow);
        Shop.until(() -> mipmap(activity.findViewById(R.id.iv_follow)) == R.mipmap.sc);
        assertEquals(0, post("user_voucher/my_follow_list.htm", "pageNo", "1", "pageSize", "10").getAsJsonArray("followList").size());
    }

    /** J18: a prescription goods is registered with the default address, a remark and a photo. */
    @Test
    public void demandRegistration() {
        login();
        GoodsDetailActivity detail = open("1004");
        assertEquals(View.GONE, detail.findViewById(R.id.ll_buy).getVisibility());
        click(detail, R.id.tv_request_checkin);
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = next(DemandRegistrationActivity.class);
        DemandRegistrationActivity demand = Robolectric.buildActivity(DemandRegistrationActivity.class, intent).setup().get();
        // With no address yet, the screen shows a create-address prompt and the submit keeps it
        // open.
        assertEquals(View.VISIBLE, demand.findViewById(R.id.tv_create_address).getVisibility());
        click(demand, R.id.rl_address);
        next(CreateAddressActivity.class);
        assertTrue(text(demand.findViewById(R.id.tv_goods_name)).contains("补肾胶囊"));
        click(demand, R.id.tv_submit_demand);
        Shop.settle(500);
        assertFalse(demand.isFinishing());

        // Adds a default address directly on the server; a second registration screen then shows
        // it as region names followed by the detail.
        post("user_voucher/addOrUpdate_address.htm", "provinceId", "44", "cityId", "4401", "districtId", "440106",
                "addressName", "张三", "addressMoblie", "13800000000", "addressDetail", "天河路1号", "isDefault", "1");
        click(detail, R.id.tv_request_checkin);
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        demand = Robolectric.buildActivity(DemandRegistrationActivity.class, next(DemandRegistrationActivity.class)).setup().get();
        assertEquals("广东广州天河区天河路1号", text(demand.findViewById(R.id.tv_address)));
        // The granted permission lets the camera tap start a capture for result; the reply carries
        // an 8×8 bitmap under "data", which fills the first image slot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(demand, R.id.iv_camera);
        Intent camera = shadowOf(demand).getNextStartedActivityForResult().intent;
        shadowOf(demand).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, demand.findViewById(R.id.fl_image1).getVisibility());
        ((TextView) demand.findViewById(R.id.et_mark)).setText("有处方");
        click(demand, R.id.tv_submit_demand);
        // Copied into a final local for the method reference, since demand was reassigned.
        DemandRegistrationActivity submitted = demand;
        Shop.until(submitted::isFinishing);
        assertEquals("需求登记已提交", ShadowToast.getTextOfLatestToast());
    }
}
