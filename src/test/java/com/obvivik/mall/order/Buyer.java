package com.obvivik.mall.order;

import com.google.gson.Gson;
import com.obvivik.mall.Shop;
import com.obvivik.mall.mask.SpUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;

import shopserver.ShopServer;

/** A fresh registered user of the stand-in server, logged in on the app, with a few helper calls. */
final class Buyer {
    final ShopServer server = Shop.server();
    final String token;

    Buyer() {
        String mobile = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        post("app_send_sms.htm", "mobile", mobile, "type", "1");
        token = (String) post("regist_by_mobile.htm", "mobile", mobile, "password", "123456",
                "code", server.smsCode(mobile, "1")).get("token");
        SpUtils.INSTANCE.put(RuntimeEnvironment.getApplication(), "token", token);
    }

    /** The data of a call; fails on any other answer than 200. */
    @SuppressWarnings("unchecked")
    Map<String, Object> post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/kzj/api/" + path).openConnection();
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            Map<String, Object> out = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
            if (((Number) out.get("code")).intValue() != 200) throw new AssertionError(path + ": " + out.get("msg"));
            return (Map<String, Object>) out.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    String address() {
        Map<?, ?> a = (Map<?, ?>) post("user_voucher/addOrUpdate_address.htm", "provinceId", "44", "cityId", "4401",
                "districtId", "440104", "addressName", "张三", "addressMoblie", "13912345678", "addressDetail", "中山路1号").get("address");
        return (String) a.get("addressId");
    }

    void add(String carType, String id, int num) {
        post("user_voucher/add_product_toShopCar.htm", "carType", carType,
                "2".equals(carType) ? "fitId" : "goods_info_id", id, "goodsNum", "" + num);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> cart() {
        return (List<Map<String, Object>>) post("my_shop_cart.htm").get("shoplist");
    }

    /** An order of all cart rows, paid by pay ("1" Alipay, "2" cash on delivery); its id. */
    String submit(String pay) {
        String address = address();
        java.util.List<String> kv = new java.util.ArrayList<>(java.util.Arrays.asList("pay", pay, "addressId", address));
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
        for (Map<String, Object> row : cart()) { kv.add("shopping_cart_ids"); kv.add((String) row.get("shopping_cart_id")); }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(post("user_voucher/app_shop_submit.htm", kv.toArray(new String[0]))), com.obvivik.mall.entity.common.BuyEntity.class);
    }

    int status(String orderId) {
        return ((Number) post("user_voucher/order_info.htm", "orderId", orderId).get("orderStatus")).intValue();
    }
}
