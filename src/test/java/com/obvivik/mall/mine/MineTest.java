/*
 * Drives the mine tab and the person info screen under Robolectric as the user MineBase
 * registered, and checks both what the screens show and what the server then holds. Each test
 * seeds the server through post, opens a screen, clicks views by id and polls with Shop.until for
 * asynchronous loads before asserting. Started activities are read back from the shadow activity's
 * queue instead of being launched, so each getNextStartedActivity call pops the next intent in
 * start order.
 */
package com.obvivik.mall.mine;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.mask.SpUtils;
import com.obvivik.mall.ui.activity.AboutKzjActivity;
import com.obvivik.mall.ui.activity.MyAddressListActivity;
import com.obvivik.mall.ui.activity.OrderActivity;
import com.obvivik.mall.ui.activity.PersonInfoActivity;
import com.obvivik.mall.ui.activity.login.LoginActivity;
import com.obvivik.mall.ui.dialog.EditDialog;
import com.obvivik.mall.ui.dialog.UpgradeDialog;
import com.obvivik.mall.ui.fragment.MineFragment;
import com.obvivik.mall.widget.HomeBottomTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obvivik.mall.Shop.shows;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 29–30: the main screen's mine tab, and person info with log out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineBase {

    @Test
    public void minePageShowsTheUserAndLeadsToItsScreens() throws Exception {
        // Two collected goods, so the collection preview fills its second slot and leaves the
        // third invisible, as checked below.
        post("user_voucher/save_goods_atte.htm", "goods_info_id", "1001");
        post("user_voucher/save_goods_atte.htm", "goods_info_id", "1004");
        MineFragment mine = mine();
        View screen = mine.getView();
        // The display name is 用户 plus the mobile's last four digits, so a number ending 0001 shows
        // 用户0001; waiting on it also makes sure the user's data has loaded before the preview
        // slots are read.
        Shop.until(() -> shows(screen, "用户" + mobile.substring(7)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_c_goods2).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_c_goods3).getVisibility());

        ShadowActivity s = shadowOf(mine.getActivity());
        // Each click is followed by its own getNextStartedActivity before the next click, because
        // the queue is popped in start order.
        screen.findViewById(R.id.rl_order_wait_pay).performClick();
        Intent order = s.getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // Position 1 opens the order screen on its to-pay page, the page OrderTest reaches with
        // open(1).
        assertEquals(1, order.getIntExtra("position", 0));
        screen.findViewById(R.id.rl_address).performClick();
        Intent address = s.getNextStartedActivity();
        assertEquals(MyAddressListActivity.class.getName(), address.getComponent().getClassName());
        assertTrue(address.getBooleanExtra("isManager", false));
        screen.findViewById(R.id.rl_top).performClick();
        assertEquals(PersonInfoActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.rl_version).performClick();
        // The upgrade dialog is added to the mine fragment's child manager, not the activity's, so
        // fragment() would not find it; it is polled instead of asserted at once.
        Shop.until(() -> mine.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpgradeDialog));
    }

    @Test
    public void guestSeesLoginAndIsSentToLoginForPersonalRows() {
        // Removing the saved token after logIn makes the app treat the visitor as a guest, though
        // the user still exists on the server.
        SpUtils.INSTANCE.remove(RuntimeEnvironment.getApplication(), "token");
        MineFragment mine = mine();
        View screen = mine.getView();
        // There is no value to wait for, so a fixed settle lets the fragment finish loading before
        // the label is read.
        Shop.settle(300);
        assertEquals("登录/注册", ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());
        ShadowActivity s = shadowOf(mine.getActivity());
        screen.findViewById(R.id.rl_address).performClick();
        // The address and collect rows need a login and redirect to it; the about row below opens
        // without one.
        assertEquals(LoginActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ll_my_collect).performClick();
        assertEquals(LoginActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.rl_about_kzj).performClick();
        assertEquals(AboutKzjActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personInfoIsEditedOnTheServerAndLogOutDropsTheToken() throws Exception {
        // Taken through setup, so the activity loads the logged-in user's info by itself.
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        View screen = a.getWindow().getDecorView();
        Shop.until(() -> shows(screen, mobile));

        a.findViewById(R.id.ll_nick_name).performClick();
        // The edit dialog is added as a fragment, so a short settle lets that transaction run
        // before fragment() looks for it.
        Shop.settle(50);
        EditDialog edit = fragment(a, EditDialog.class);
        ((EditText) edit.getView().findViewById(R.id.et_content)).setText(" 小明 ");
        edit.getView().findViewById(R.id.tv_right).performClick();
        Shop.until(() -> shows(screen, "小明"));
        a.findViewById(R.id.sex_woman).performClick();
        // Checked on the server, not on screen; the woman choice is stored as 2.
        Shop.until(() -> "2".equals(info().get("customerSex").getAsString()));
        a.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (1990, 4, 6) is 6 May and must show as 1990-05-06.
        picker.updateDate(1990, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.until(() -> shows(screen, "1990-05-06"));

        // Granting the camera first lets the avatar click go straight to the capture intent; the
        // refusal path is the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.rl_avatar).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The result carries a small bitmap under data, as a capture without an output file
        // returns its thumbnail, and goes back under the recorded intent's request code.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The upload finishes asynchronously, so wait until the server has an image before reading
        // the rest of the info.
        Shop.until(() -> info().has("customerImg"));
        JsonObject info = info();
        assertEquals("小明", info.get("customerNickname").getAsString());
        assertTrue(info.get("customerImg").getAsString().contains("/images/u/"));

        // Logging out finishes the screen and clears the app's login, checked through SpUtils.
        a.findViewById(R.id.tv_logout).performClick();
        assertTrue(a.isFinishing());
        assertTrue(!SpUtils.INSTANCE.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refusedCameraShowsItsMessageAndSavesNothing() throws Exception {
        PersonInfoActivity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        a.findViewById(R.id.rl_avatar).performClick();
        // Without the grant, the click asks for the permission instead of starting the camera.
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        // The denial reaches the activity by calling its callback directly.
        a.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("相机权限已被禁止，请在设置中开启", ShadowToast.getTextOfLatestToast());
        // A fixed wait, then proof that nothing was uploaded: the info still lacks customerImg.
        Shop.settle(200);
        assertTrue(!info().has("customerImg"));
    }

    private MineFragment mine() {
        // Opens the main screen on its mine tab and answers that tab's fragment.
        return Shop.tab(HomeBottomTabBar.MINE, MineFragment.class);
    }

    private JsonObject info() {
        // The custAllInfo object of the customer info call, which tests use to check what the
        // screen saved.
        return post("user_voucher/customerInfo.htm").getAsJsonObject("custAllInfo");
    }
}
