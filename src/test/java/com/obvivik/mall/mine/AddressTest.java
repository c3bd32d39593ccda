/*
 * Tests creating, editing, choosing, defaulting and deleting delivery addresses through
 * CreateAddressActivity and MyAddressListActivity. Each change is checked against what the server
 * returns from user_voucher/my_address.htm rather than only against the screen. create always adds
 * isManager=true and merges in the test's extras, pickArea walks the three levels of
 * AddressDialog, and the list helpers build a list activity and wait for rows to appear. post,
 * address and fragment come from MineBase.
 */
package com.obvivik.mall.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.entity.address.Address;
import com.obvivik.mall.ui.activity.CreateAddressActivity;
import com.obvivik.mall.ui.activity.MyAddressListActivity;
import com.obvivik.mall.ui.dialog.AddressDialog;
import com.obvivik.mall.ui.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.obvivik.mall.Shop.click;
import static com.obvivik.mall.Shop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31–32: the address list (choose, default, delete) and creating / editing an address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineBase {

    @Test
    public void newAddressWithAreaPickedIsSavedAndReturned() throws Exception {
        CreateAddressActivity a = create(new Intent());
        View save = a.findViewById(R.id.tv_right);
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_phone, "13800001111");
        type(a, R.id.et_address, "体育西路9号");
        // Name, phone and street are typed but no area is picked, so save stays disabled; the area
        // is the last field needed.
        assertFalse(save.isEnabled());
        pickArea(a, "北京", "北京", "海淀区");
        // The area label joins the three picks, adding a suffix to the province and city names.
        assertEquals("北京省北京市海淀区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        assertTrue(save.isEnabled());
        save.performClick();
        Shop.until(a::isFinishing);

        ShadowActivity s = shadowOf(a);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        // The saved address returns in the result intent as a Serializable under "address".
        Address back = (Address) s.getResultIntent().getSerializableExtra("address");
        assertEquals("海淀区", back.getDistrict().getDistrictName());
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("张三", saved.get("addressName").getAsString());
        // The picked district reaches the server as the districtId asserted here.
        assertEquals("110108", saved.getAsJsonObject("district").get("districtId").getAsString());
        // The first address saved is marked as the default even though no default was chosen.
        assertEquals("1", saved.get("isDefault").getAsString());
    }

    @Test
    public void saveWaitsForAllFieldsAndChecksThePhone() throws Exception {
        CreateAddressActivity a = create(new Intent());
        View save = a.findViewById(R.id.tv_right);
        pickArea(a, "广东", "深圳", "南山区");
        type(a, R.id.et_name, "李四");
        // Save enables once every field holds text, even with this seven-digit phone; the phone
        // format is checked only when save is clicked.
        type(a, R.id.et_phone, "1380000");
        assertFalse(save.isEnabled());
        type(a, R.id.et_address, "科技园1号");
        assertTrue(save.isEnabled());
        save.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // After the settle the activity is still open and the server list is still empty, so the
        // rejected save sent nothing.
        Shop.settle(300);
        assertFalse(a.isFinishing());
        assertEquals(0, addresses().size());
        // Clearing any field disables save again, so the enabled state follows the text.
        type(a, R.id.et_address, "");
        assertFalse(save.isEnabled());
    }

    @Test
    public void editKeepsTheIdAndChangesTheFields() throws Exception {
        // The id returned here must survive the edit.
        String id = address("王五", "1");
        // The list(false, null) overload reads the adapter's Address objects, giving a whole
        // object to pass as the edit extra.
        Address old = list(false, null).get(0);
        CreateAddressActivity a = create(new Intent().putExtra("isUpdateAddress", true).putExtra("address", old));
        // In update mode the form is filled from the passed address, so save is enabled without
        // any typing.
        assertEquals("广东省广州市天河区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        assertTrue(a.findViewById(R.id.tv_right).isEnabled());
        type(a, R.id.et_name, "王五五");
        a.findViewById(R.id.tv_right).performClick();
        Shop.until(a::isFinishing);
        JsonArray all = addresses();
        assertEquals(1, all.size());
        // The edit updates in place: there is still one address, with the same id and the new
        // name.
        assertEquals(id, all.get(0).getAsJsonObject().get("addressId").getAsString());
        assertEquals("王五五", all.get(0).getAsJsonObject().get("addressName").getAsString());
    }

    @Test
    public void listChoosesSetsDefaultAndDeletes() throws Exception {
        address("甲", "1");
        String second = address("乙", "0");
        MyAddressListActivity chooser = Robolectric.buildActivity(MyAddressListActivity.class,
                new Intent().putExtra("isManager", false)).setup().get();
        // With isManager false the list is a chooser, so tapping a row returns that address and
        // finishes the activity.
        Shop.until(() -> shows(chooser.getWindow().getDecorView(), "乙"));
        click(chooser.getWindow().getDecorView(), "乙");
        assertTrue(chooser.isFinishing());
        assertEquals(second, ((Address) shadowOf(chooser).getResultIntent().getSerializableExtra("address")).getAddressId());

        // A second list, this time in managing mode, whose rows offer default and delete instead
        // of returning a choice.
        MyAddressListActivity manager = list(true);
        View rowB = row(manager, "乙");
        rowB.findViewById(R.id.ll_default).performClick();
        // Making the second address the default clears the flag on the first, so only one default
        // remains.
        Shop.until(() -> "1".equals(byName("乙").get("isDefault").getAsString()));
        assertEquals("0", byName("甲").get("isDefault").getAsString());

        // The row is looked up again rather than reused, because the list may have refreshed after
        // the default change.
        Shop.until(() -> row(manager, "甲") != null);
        row(manager, "甲").findViewById(R.id.ll_delete).performClick();
        Shop.settle(50);
        // Delete asks for confirmation in a TipsDialog, whose right button confirms it.
        TipsDialog tips = fragment(manager, TipsDialog.class);
        assertNotNull(tips);
        tips.getView().findViewById(R.id.tv_right).performClick();
        Shop.until(() -> row(manager, "甲") == null);
        assertEquals(1, addresses().size());
        assertFalse(manager.isFinishing());
    }

    private CreateAddressActivity create(Intent extras) {
        // putExtras runs after putExtra, so a test's extras override the isManager default on
        // matching keys.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreateAddressActivity.class).putExtra("isManager", true).putExtras(extras);
        return Robolectric.buildActivity(CreateAddressActivity.class, i).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks province, city and district in the area dialog, waiting for each level to load. */
    private static void pickArea(CreateAddressActivity a, String p, String c, String d) {
        a.findViewById(R.id.tv_area).performClick();
        Shop.settle(50);
        AddressDialog dialog = fragment(a, AddressDialog.class);
        String[] names = {p, c, d};
        for (int level = 0; level < 3; level++) {
            int l = level;
            // Each level is a child fragment of the dialog whose "p" argument holds its index, 0
            // to 2. The lookup happens inside the loop, after the previous pick has been made.
            View page = dialog.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments().getInt("p") == l).findFirst().get().getView();
            String name = names[level];
            Shop.until(() -> shows(page, name));
            click(page, name);
        }
        Shop.settle(50);
        // Picking the district closes the dialog.
        assertNull(fragment(a, AddressDialog.class));
    }

    private MyAddressListActivity list(boolean manager) {
        MyAddressListActivity a = Robolectric.buildActivity(MyAddressListActivity.class,
                new Intent().putExtra("isManager", manager)).setup().get();
        // The wait needs the RecyclerView to exist and to hold at least one row, so an empty
        // address list never satisfies it.
        Shop.until(() -> a.findViewById(R.id.rv_address) != null && ((android.view.ViewGroup) a.findViewById(R.id.rv_address)).getChildCount() > 0);
        return a;
    }

    /**
     * The unused String parameter only gives this overload a different signature from
     * list(boolean).
     */
    private java.util.List<Address> list(boolean manager, String unused) {
        MyAddressListActivity a = list(manager);
        return ((com.obvivik.mall.adapter.AddressAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_address)).getAdapter())
                .getData().stream().map(x -> (Address) x).collect(java.util.stream.Collectors.toList());
    }

    private static View row(MyAddressListActivity a, String name) {
        android.view.ViewGroup rv = a.findViewById(R.id.rv_address);
        // Returns the first row that shows the name, or null; callers use the null to see that a
        // row is gone.
        for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), name)) return rv.getChildAt(i);
        return null;
    }

    private JsonArray addresses() throws Exception {
        // Reads the server's stored addresses directly, apart from any screen.
        return post("user_voucher/my_address.htm").getAsJsonArray("addressBeen");
    }

    private JsonObject byName(String name) {
        try {
            for (com.google.gson.JsonElement e : addresses())
                if (name.equals(e.getAsJsonObject().get("addressName").getAsString())) return e.getAsJsonObject();
        } catch (Exception e) {
            // addresses throws a checked exception, which the lambdas passed to Shop.until cannot
            // do. Wrapping it lets byName be called from those lambdas.
            throw new AssertionError(e);
        }
        throw new AssertionError("no address " + name);
    }
}
