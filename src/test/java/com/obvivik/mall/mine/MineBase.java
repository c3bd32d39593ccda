/*
 * Registers a new user before each test and keeps that user's token, so server data one test sees
 * never belongs to another. logIn runs under @Before; post and address then act as that user,
 * while the static fragment helper needs no login.
 */
package com.obvivik.mall.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obvivik.mall.Shop;

import org.junit.Before;

import shopserver.ShopServer;

/** A fresh registered user per test, logged in on the app, and the server's API as that user. */
abstract class MineBase {
    /**
     * Counts registrations in this JVM and is raised before use, so the first user's number ends
     * in 0001, the second in 0002.
     */
    private static int users;
    ShopServer server;
    String mobile;
    private String token;

    @Before
    public void logIn() {
        server = Shop.server();
        // The four-digit suffix keeps the mobile at 11 digits until the count passes 9999.
        mobile = "1370290" + String.format("%04d", ++users);
        token = Shop.register(mobile);
    }

    /** The data of a call as this user. */
    JsonObject post(String path, String... form) {
        return Shop.post(token, path, form);
    }

    /** Saves an address in 广东 广州 天河区 as this user; answers its id. */
    String address(String name, String isDefault) {
        return post("user_voucher/addOrUpdate_address.htm", "provinceId", "44", "cityId", "4401", "districtId", "440106", "addressName", name,
                "addressMoblie", "13912345678", "addressDetail", name + "路1号", "isDefault", isDefault)
                .getAsJsonObject("address").get("addressId").getAsString();
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Searches only the activity's own fragments, not child fragments, and answers the first
        // instance of the type, or null if none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
