/*
 * Registers one random user per instance and wraps the shop calls that the order and cart tests
 * use to seed and inspect server state: adding to the cart, saving an address, submitting,
 * previewing checkout and reading an order's status. Every call goes through post, which turns the
 * answer's data into plain maps and lists.
 */
package com.obvivik.mall.order;

import com.google.gson.Gson;
import com.obvivik.mall.Shop;

import java.util.List;
import java.util.Map;
import java.util.Random;

import shopserver.ShopServer;

/** A fresh registered user of the stand-in server, logged in on the app, with a few helper calls. */
final class Buyer {
    final ShopServer server = Shop.server();
    final String token;

    Buyer() {
        // 139 plus eight zero-padded random digits always makes an 11-digit mobile.
        token = Shop.register("139" + String.format("%08d", new Random().nextInt(100_000_000)));
    }

    /** The data of a call as this user. */
    @SuppressWarnings("unchecked")
    Map<String, Object> post(String path, String... kv) {
        // Gson reading into a raw Map gives numbers as Double and nested objects as maps, which is
        // why callers read numbers through Number.
        return new Gson().fromJson(Shop.post(token, path, kv), Map.class);
    }

    String address() {
        Map<?, ?> a = (Map<?, ?>) post("user_voucher/addOrUpdate_address.htm", "provinceId", "44", "cityId", "4401",
                "districtId", "440104", "addressName", "张三", "addressMoblie", "13912345678", "addressDetail", "中山路1号").get("address");
        return (String) a.get("addressId");
    }

    void add(String carType, String id, int num) {
        // Combinations (carType 2) are keyed by fitId, every other cart type by goods_info_id.
        post("user_voucher/add_product_toShopCar.htm", "carType", carType,
                "2".equals(carType) ? "fitId" : "goods_info_id", id, "goodsNum", "" + num);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> cart() {
        return (List<Map<String, Object>>) post("my_shop_cart.htm").get("shoplist");
    }

    /** An order of all cart rows, paid by pay ("1" Alipay, "2" cash on delivery); its id. */
    String submit(String pay) {
        // A new address is saved on each call, so every submitted order gets its own.
        String address = address();
        java.util.List<String> kv = new java.util.ArrayList<>(java.util.Arrays.asList("pay", pay, "addressId", address));
        // The key repeats once per cart row; an empty cart sends no ids at all.
        for (Map<String, Object> row : cart()) { kv.add("shoppingCartIds"); kv.add((String) row.get("shopping_cart_id")); }
        return (String) post("user_voucher/submitOrder.htm", kv.toArray(new String[0])).get("orderId");
    }

    String order(String goods, String pay) {
        add("0", goods, 1);
        return submit(pay);
    }

    /** The checkout preview of the whole cart, as the app reads it. */
    com.obvivik.mall.entity.common.BuyEntity checkout() {
        java.util.List<String> kv = new java.util.ArrayList<>();
        // The preview takes shopping_cart_ids, unlike submit's shoppingCartIds.
        for (Map<String, Object> row : cart()) { kv.add("shopping_cart_ids"); kv.add((String) row.get("shopping_cart_id")); }
        Gson gson = new Gson();
        // The map is written back to JSON and read into BuyEntity, so the app's own entity class
        // decides which fields it keeps.
        return gson.fromJson(gson.toJson(post("user_voucher/app_shop_submit.htm", kv.toArray(new String[0]))), com.obvivik.mall.entity.common.BuyEntity.class);
    }

    int status(String orderId) {
        // orderStatus arrives as a Double through the map; in these tests 1 is unpaid, 2 is paid
        // or cash on delivery, and 4 is received.
        return ((Number) post("user_voucher/order_info.htm", "orderId", orderId).get("orderStatus")).intValue();
    }
}
