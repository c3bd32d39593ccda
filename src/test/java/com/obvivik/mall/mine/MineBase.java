package com.obvivik.mall.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvivik.mall.Shop;
import com.obvivik.mall.mask.SpUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;


import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;

/** A fresh registered user per test, logged in on the app; the server's API and screen look-ups. */
abstract class MineBase {
    private static int users;
    ShopServer server;
    String mobile;
    private String token;

    @Before
    public void logIn() throws Exception {
        server = Shop.server();
        mobile = "1370290" + String.format("%04d", ++users);
        post("app_send_sms.htm", "mobile=" + mobile + "&type=1");
        token = post("regist_by_mobile.htm", "mobile=" + mobile + "&password=abc123&code=" + server.smsCode(mobile, "1"))
                .getAsJsonObject("data").get("token").getAsString();
        SpUtils.INSTANCE.put(RuntimeEnvironment.getApplication(), "token", token);
    }

    JsonObject data(String path, String form) throws Exception {
        return post(path, form).getAsJsonObject("data");
    }

    JsonObject post(String path, String form) throws Exception {
        return Shop.post(path, form, token);
    }

    /** Saves an address in 广东 广州 天河区 as this user; answers its id. */
    String address(String name, String isDefault) throws Exception {
        return data("user_voucher/addOrUpdate_address.htm", "provinceId=44&cityId=4401&districtId=440106&addressName=" + name
                + "&addressMoblie=13912345678&addressDetail=" + name + "路1号&isDefault=" + isDefault)
                .getAsJsonObject("address").get("addressId").getAsString();
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Shop.settle(50);
    }

    static boolean shows(View root, String text) {
        View v = find(root, text);
        return v != null && v.isShown();
    }

    static View find(View v, String text) {
        if (v == null) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
