/*
 * Stand-in for the app's shop server (the real one can't be had): a plain HTTP server on this
 * machine answering every path of com.obvivik.mall.http.api.ApiService. State lives in memory,
 * seeded from seed.json beside this file (class-path resource shopserver/seed.json).
 *
 * Every API call is a POST under kzj/api/ answered with HTTP 200 and {code, msg, data}:
 * 200 ok, 400 bad input or broken rule, 401 missing or rejected token (header "token", else form
 * field "token"), 404 unknown id, 500 anything else. SMS codes are printed to the log, as a phone
 * would receive them. GET kzj/apk/<file> serves a release file, GET images/... an image.
 *
 * Start: java -cp ... shopserver.ShopServer [port] (default 8080); tests: new ShopServer(0).start().
 * Back office: GET office/ship?orderId=<id> ships an order awaiting shipment (the id is the order
 * number less its first 14 digits, the time); paying stays a test's own call, paid(orderId).
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ShopServer {

    // ---- seed file shapes (field names = keys of seed.json) ----
    static class Seed {
        List<Cat> categories; List<Cat> brands; List<Goods> goods; List<Combo> combinations;
        String orderPromotion; Part orderGift; Shipping shipping; Ad promotionalAd;
        Map<String, Integer> hotWords; List<Cat> askCategories; List<Region> regions;
        List<Release> releases; List<User> users;
    }
    static class Cat { long id, parent; String name; }
    static class Goods {
        long id, brand; String name, subtitle, indication, spec, type, manufacturer, no, books, desc;
        double price, marketPrice; int stock, sales; List<String> images, relations, sections;
        List<Long> cats; List<Pack> packages; Promo promotion;
    }
    static class Ad { int app_is_start_the; String app_promotional_title, app_promotional_img, relationKey; }
    static class Pack { String name; int num; double price, marketPrice; }
    static class Promo { int type; String name; List<Part> gifts; }
    static class Part { long goods; int num; double threshold; }
    static class Combo { long id; String name; double price; List<Part> parts; }
    static class Shipping { double fee, freeOver; }
    static class Region { String id, name; List<Region> cities, districts; }
    static class Release { String systemType, name, desc, file, force; int version_id; }

    // ---- state ----
    static class User {
        long id; String mobile, password, nickname, sex = "0", birthday, img;
        List<Row> cart = new ArrayList<>(); List<Addr> addresses = new ArrayList<>();
        List<long[]> follows = new ArrayList<>(), browse = new ArrayList<>(); // {id, goods, time}
        List<Map<String, Object>> orders = new ArrayList<>(), questions = new ArrayList<>(), rx = new ArrayList<>();
    }
    static class Row { long id, target; String type; int qty; boolean hidden; } // hidden = buy-now row
    static class Addr { long id; String name, mobile, detail, province, city, district; boolean isDefault; }
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }
    interface Api { Object call(Req r); }

    static final int WAIT_PAY = 1, WAIT_SEND = 2, WAIT_TAKE = 3, FINISH = 4;
    static final long CODE_TTL = 5 * 60_000L, TOKEN_TTL = 30L * 24 * 3600_000L;
    /** A plain 8x8 PNG in one dark colour (white text reads over it) taken from a hash (MD5) of the path, so different pictures differ. */
    static byte[] solidPng(String path) throws IOException {
        int h = (int) (java.util.UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() >>> 32);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 8, 8, java.util.Collections.nCopies(64, java.awt.Color.HSBtoRGB((h & 0xFFFF) / 65536f,
                0.45f + (h >>> 16 & 0xFF) / 1024f, 0.45f)).stream().mapToInt(Integer::intValue).toArray(), 0, 8);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final Map<Long, Combo> combos = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {user, expiry}
    private final Map<String, Object[]> codes = new HashMap<>();  // mobile/type -> {code, expiry}
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Api> api = new HashMap<>();
    private final int wantedPort;
    private HttpServer http;
    private long seq = 1;

    public ShopServer(int port) {
        wantedPort = port;
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Goods g : seed.goods) goods.put(g.id, g);
        for (Combo c : seed.combinations) combos.put(c.id, c);
        for (User u : seed.users) newUser(u.mobile, u.password).nickname = u.nickname;
        routes();
    }

    public static void main(String[] args) throws IOException {
        // the port of the app's own server setting (AppConstants), unless one is given
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : java.net.URI.create(com.obvivik.mall.AppConstants.INSTANCE.getBaseUrl()).getPort();
        ShopServer s = new ShopServer(port).start();
        System.out.println("shop server listening on port " + s.port());
    }

    public synchronized ShopServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(wantedPort), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    // ---- back-office moves that no app endpoint makes (shipping, payment notice, answers) ----
    public synchronized String smsCode(String mobile, String type) {
        Object[] c = codes.get(mobile + "/" + type);
        return c == null ? null : (String) c[0];
    }
    public synchronized boolean ship(String orderId) { return setStatus(orderId, WAIT_SEND, WAIT_TAKE); }
    public synchronized void paid(String orderId) { setStatus(orderId, WAIT_PAY, WAIT_SEND); }
    public synchronized void answer(String qId, String text) {
        for (User u : users) for (Map<String, Object> q : u.questions) if (q.get("qId").equals(qId)) {
            q.put("qAnswer", text); q.put("qAnswerTime", System.currentTimeMillis()); q.put("qStatus", "1");
        }
    }
    private boolean setStatus(String orderId, int from, int to) {
        for (User u : users) for (Map<String, Object> o : u.orders)
            if (o.get("orderId").equals(orderId) && o.get("orderStatus").equals(from)) {
                o.put("orderStatus", to);
                return true;
            }
        return false;
    }

    // ---- HTTP ----
    final class Req {
        final Map<String, List<String>> form = new HashMap<>();
        String host; User user;
        String p(String k) { List<String> v = form.get(k); return v == null ? null : v.get(0); }
        String need(String k) {
            String v = p(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return v.trim();
        }
        long l(String k) {
            try { return Long.parseLong(need(k)); } catch (NumberFormatException e) { throw new Fail(400, "参数不正确 " + k); }
        }
        int i(String k, int def) {
            try { return Integer.parseInt(p(k).trim()); } catch (RuntimeException e) { return def; }
        }
        List<Long> ids(String k) {
            List<Long> out = new ArrayList<>();
            for (String v : form.getOrDefault(k, new ArrayList<>())) for (String s : v.split(","))
                try { out.add(Long.parseLong(s.trim())); } catch (NumberFormatException ignored) { }
            if (out.isEmpty()) throw new Fail(400, "缺少参数 " + k);
            return out;
        }
        User auth() { if (user == null) throw new Fail(401, "登录已失效，请重新登录"); return user; }
        String img(String path) { return path == null ? null : "http://" + host + path; }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("kzj/api/")) {
                Req r = new Req();
                parseForm(ex.getRequestURI().getRawQuery(), r.form);
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
                r.host = ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "localhost:" + port();
                Map<String, Object> out = call(path.substring(8), r, ex.getRequestHeaders().getFirst("token"));
                System.out.println(ex.getRequestMethod() + " " + path + " -> " + out.get("code"));
                ex.getResponseHeaders().set("Cache-Control", "no-store");
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("office/ship")) {
                Map<String, List<String>> q = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), q);
                String id = q.getOrDefault("orderId", List.of("")).get(0);
                boolean shipped = ship(id);
                String said = (shipped ? "shipped " : "no order awaiting shipment: ") + id;
                System.out.println("GET " + path + " -> " + said);
                send(ex, shipped ? 200 : 404, "text/plain;charset=UTF-8", (said + "\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("kzj/apk/")) {
                byte[] apk = apk(path.substring(8));
                if (apk == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("images/")) {
                byte[] img;
                synchronized (this) { img = uploads.get(path); }
                send(ex, 200, img == null ? "image/png" : "image/jpeg", img == null ? solidPng(path) : img);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> call(String name, Req r, String token) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            if (token == null || token.isEmpty()) token = r.p("token");
            Object[] t = token == null ? null : tokens.get(token);
            if (t != null && (long) t[1] > System.currentTimeMillis()) r.user = (User) t[0];
            Api a = api.get(name);
            if (a == null) throw new Fail(404, "接口不存在");
            if (name.startsWith("user_voucher/") || name.equals("my_shop_cart.htm") || name.equals("app_save_Rxrecord.htm")) r.auth();
            Object data = a.call(r);
            out.put("code", 200); out.put("msg", "ok"); out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code); out.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500); out.put("msg", "服务器错误");
        }
        return out;
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.computeIfAbsent(dec(pair.substring(0, eq)), k -> new ArrayList<>()).add(dec(pair.substring(eq + 1)));
        }
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    /** The release file: a small zip (an APK is one) holding the release note. */
    private synchronized byte[] apk(String file) throws IOException {
        for (Release rel : seed.releases) if (rel.file.equals(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write((rel.name + "\n" + rel.desc + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        }
        return null;
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (Math.max(1, r.i("pageNo", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    static <T> T find(List<T> list, Predicate<T> p, String what) {
        for (T t : list) if (p.test(t)) return t;
        throw new Fail(404, what + "不存在");
    }
    private long id() { return seq++; }
    private String newToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, new Object[]{u, System.currentTimeMillis() + TOKEN_TTL});
        return t;
    }
    private User newUser(String mobile, String password) {
        User u = new User();
        u.id = id(); u.mobile = mobile; u.password = password; u.nickname = "用户" + mobile.substring(7);
        users.add(u);
        return u;
    }
    private User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }
    private String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return mobile;
    }
    private void useCode(String mobile, String type, String code) {
        Object[] c = codes.get(mobile + "/" + type);
        if (c == null || (long) c[1] < System.currentTimeMillis() || !c[0].equals(code)) throw new Fail(400, "验证码错误或已过期");
        codes.remove(mobile + "/" + type);
    }
    private static String password(Req r, String key) {
        String p = r.need(key);
        if (p.length() < 6) throw new Fail(400, "密码至少6位");
        return p;
    }
    private Goods goods(String id) {
        try {
            Goods g = goods.get(Long.parseLong(id.trim()));
            if (g != null) return g;
        } catch (RuntimeException ignored) { }
        throw new Fail(404, "商品不存在");
    }
    private Combo combo(String id) {
        try {
            Combo c = combos.get(Long.parseLong(id.trim()));
            if (c != null) return c;
        } catch (RuntimeException ignored) { }
        throw new Fail(404, "套餐不存在");
    }
    private boolean inCategory(Goods g, long cid) {
        for (long c : g.cats) for (long x = c; x != 0; ) {
            if (x == cid) return true;
            final long cur = x;
            x = seed.categories.stream().filter(k -> k.id == cur).map(k -> k.parent).findFirst().orElse(0L);
        }
        return false;
    }
    private String img(Goods g, Req r) { return r.img(g.images.isEmpty() ? null : g.images.get(0)); }
    /** A data: URI is stored and served under images/u/; anything else is kept as it is. */
    private String upload(String value, Req r) {
        if (value == null || !value.startsWith("data:") || !value.contains(",")) return value;
        String path = "images/u/" + id() + ".jpg";
        uploads.put(path, Base64.getDecoder().decode(value.substring(value.indexOf(',') + 1)));
        return r.img("/" + path);
    }

    // ---- shapes ----
    private Map<String, Object> goodsRow(Goods g, Req r) {
        return m("goods_info_id", "" + g.id, "goods_name", g.name, "goods_info_subtitle", g.subtitle,
                "goods_indication", g.indication, "goods_price", money(g.price),
                "goods_market_price", money(g.marketPrice), "goods_img", img(g, r), "goods_type", g.type);
    }
    private Map<String, Object> camel(Goods g, Req r) {
        return m("goodsInfoId", "" + g.id, "goodsName", g.name, "goodsPrice", money(g.price),
                "marketPrice", money(g.marketPrice), "goodsSpec", g.spec, "imgUrl", img(g, r));
    }
    private List<Object> section(String name, Req r) {
        return goods.values().stream().filter(g -> g.sections != null && g.sections.contains(name))
                .map(g -> camel(g, r)).collect(Collectors.toList());
    }
    private Map<String, Object> ad(Req r) {
        Ad ad = seed.promotionalAd;
        return ad == null ? null : m("app_is_start_the", ad.app_is_start_the, "app_promotional_title", ad.app_promotional_title,
                "app_promotional_img", r.img(ad.app_promotional_img), "relationKey", ad.relationKey);
    }
    private Map<String, Object> results(List<Goods> list, Req r) {
        return m("results", m("data", list.stream().map(g -> goodsRow(g, r)).collect(Collectors.toList())));
    }
    /** Goods lists: sort = sales | price (order ASC/DESC) | newest by default; goods_type filters; paged. */
    private Map<String, Object> search(Predicate<Goods> match, Req r) {
        String type = r.p("goods_type"), sort = r.p("sort");
        Comparator<Goods> by = Comparator.comparingLong(g -> -g.id);
        if ("sales".equals(sort)) by = Comparator.comparingInt(g -> -g.sales);
        if ("price".equals(sort)) by = "DESC".equalsIgnoreCase(r.p("order"))
                ? Comparator.comparingDouble(g -> -g.price) : Comparator.comparingDouble(g -> g.price);
        List<Goods> all = goods.values().stream().filter(match)
                .filter(g -> type == null || type.isEmpty() || type.equals(g.type)).sorted(by).collect(Collectors.toList());
        return results(page(all, r), r);
    }
    private Map<String, Object> region(Region x, String kind) {
        return m(kind + "Id", x.id, kind + "Name", x.name);
    }
    private Region province(String id) { return find(seed.regions, x -> x.id.equals(id), "省份"); }
    private Region city(String p, String id) { return find(province(p).cities, x -> x.id.equals(id), "城市"); }
    private Region district(String p, String c, String id) { return find(city(p, c).districts, x -> x.id.equals(id), "区县"); }
    private Map<String, Object> address(Addr a) {
        return a == null ? null : m("addressId", "" + a.id, "addressName", a.name, "addressMoblie", a.mobile,
                "addressDetail", a.detail, "isDefault", a.isDefault ? "1" : "0",
                "province", region(province(a.province), "province"), "city", region(city(a.province, a.city), "city"),
                "district", region(district(a.province, a.city, a.district), "district"));
    }
    private Addr defaultAddress(User u) {
        return u == null ? null : u.addresses.stream().filter(a -> a.isDefault).findFirst().orElse(null);
    }

    // ---- cart rows: "0" one goods, "1" one goods at its course-pack price, "2" a combination ----
    private Pack pack(Row c) {
        Pack best = null;
        if ("1".equals(c.type) && goods.get(c.target).packages != null)
            for (Pack p : goods.get(c.target).packages) if (p.num <= c.qty && (best == null || p.num > best.num)) best = p;
        return best;
    }
    private double total(Row c) {
        if ("2".equals(c.type)) return combos.get(c.target).price * c.qty;
        Pack p = pack(c);
        return (p == null ? goods.get(c.target).price : p.price / p.num) * c.qty;
    }
    private int stock(String type, long target) {
        if (!"2".equals(type)) return goods.get(target).stock;
        int n = Integer.MAX_VALUE;
        for (Part p : combos.get(target).parts) n = Math.min(n, goods.get(p.goods).stock / p.num);
        return n;
    }
    private long target(Req r, String type) {
        if (!type.matches("[012]")) throw new Fail(400, "购买类型不正确");
        return "2".equals(type) ? combo(r.need("fitId")).id : goods(r.need("goods_info_id")).id;
    }
    /** A combination holding prescription goods (type "0") is never sold, as the app sells none in one. */
    private boolean rx(Combo k) {
        return k.parts.stream().anyMatch(p -> "0".equals(goods.get(p.goods).type));
    }
    private long sellable(Req r, String type) {
        long target = target(r, type);
        if ("2".equals(type) && rx(combos.get(target))) throw new Fail(400, "含处方药的套餐不能购买");
        return target;
    }
    private Map<String, Object> gift(Part gift, int times, Req r) {
        Goods g = goods.get(gift.goods);
        return m("goods_name", g.name, "goodsNum", gift.num * times, "goods_img", img(g, r));
    }
    private Map<String, Object> promotion(Goods g, int qty, Req r) {
        if (g.promotion == null) return null;
        return m("promotion_type", g.promotion.type, "promotion_name", g.promotion.name,
                "promotion_end_time", endOfMonth(),
                "mzList", g.promotion.gifts == null ? new ArrayList<>()
                        : g.promotion.gifts.stream().map(x -> gift(x, qty, r)).collect(Collectors.toList()));
    }
    private static long endOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59);
        return c.getTimeInMillis();
    }
    private Map<String, Object> row(Row c, Req r) {
        Map<String, Object> row = m("shopping_cart_id", c.id == 0 ? null : "" + c.id, "shopping_cart_type", c.type,
                "goods_num", c.qty, "goods_price", money(total(c)), "goods_stock", stock(c.type, c.target));
        if ("2".equals(c.type)) {
            Combo k = combos.get(c.target);
            double pre = 0;
            List<Object> groups = new ArrayList<>();
            for (Part p : k.parts) {
                Goods g = goods.get(p.goods);
                pre += g.price * p.num * c.qty;
                groups.add(m("c_goods", m("goods_info_id", "" + g.id, "goods_name", g.name, "goods_price", money(g.price),
                        "goods_stock", g.stock, "goods_img", img(g, r)), "goodsNum", p.num));
            }
            row.putAll(m("goods_info_id", "" + k.id, "goods_name", k.name, "goods_img", img(goods.get(k.parts.get(0).goods), r),
                    "combination_name", k.name, "goods_pre_price", money(pre), "ggList", groups));
        } else {
            Goods g = goods.get(c.target);
            Pack p = pack(c);
            row.putAll(m("goods_info_id", "" + g.id, "goods_name", g.name, "goods_img", img(g, r),
                    "combination_name", p == null ? null : p.name, "goods_pre_price", money(g.marketPrice * c.qty),
                    "promotionMap", promotion(g, c.qty, r)));
            row.put("appgoods", new LinkedHashMap<>(row));
        }
        return row;
    }
    /** The order gift (msMap) once the goods total reaches its threshold. */
    private Map<String, Object> msMap(double sum, Req r) {
        Part gift = seed.orderGift;
        if (gift == null || sum < gift.threshold) return null;
        Goods g = goods.get(gift.goods);
        return m("goods_info", m("goods_name", g.name, "goods_img", img(g, r), "goods_stock", g.stock, "goods_info_id", "" + g.id),
                "goods_num", gift.num);
    }
    /** The order promotion "threshold-reduction,..." applied to a goods total. */
    private double reduction(double sum) {
        double cut = 0;
        if (seed.orderPromotion != null) for (String rule : seed.orderPromotion.split(",")) {
            String[] x = rule.split("-");
            if (sum >= Double.parseDouble(x[0])) cut = Math.max(cut, Double.parseDouble(x[1]));
        }
        return cut;
    }
    private double shipping(double sum) { return sum >= seed.shipping.freeOver ? 0 : seed.shipping.fee; }
    /** Checkout preview (BuyEntity) of some rows. */
    private Map<String, Object> summary(User u, List<Row> rows, Req r) {
        double sum = 0;
        for (Row c : rows) {
            if (c.qty > stock(c.type, c.target)) throw new Fail(400, "库存不足");
            sum += total(c);
        }
        double pay = sum - reduction(sum);
        return m("shoplist", rows.stream().map(c -> row(c, r)).collect(Collectors.toList()), "msMap", msMap(sum, r),
                "address", address(defaultAddress(u)), "shopSumPrice", money(pay), "shopSumshipping", money(shipping(sum)));
    }
    private Map<String, Object> cart(User u, Req r) {
        List<Row> rows = u.cart.stream().filter(c -> !c.hidden).collect(Collectors.toList());
        return m("shoplist", rows.stream().map(c -> row(c, r)).collect(Collectors.toList()),
                "msMap", msMap(rows.stream().mapToDouble(this::total).sum(), r),
                "orderPromotion", seed.orderPromotion == null ? null : m("promotion_mjprice", seed.orderPromotion));
    }
    private List<Row> rows(User u, List<Long> ids) {
        List<Row> rows = new ArrayList<>();
        for (long id : ids) rows.add(find(u.cart, c -> c.id == id, "购物车商品"));
        return rows;
    }
    private Map<String, Object> count(User u) {
        return m("count", (int) u.cart.stream().filter(c -> !c.hidden).count());
    }
    private Map<String, Object> line(Goods g, int num, double sum, String marketing, Req r) {
        return m("goodsInfoId", "" + g.id, "goodsInfoName", g.name, "goodsImg", img(g, r), "goodsInfoNum", num,
                "goodsInfoSumPrice", money(sum), "goodsMarketingName", marketing);
    }

    // ---- orders ----
    private Map<String, Object> order(User u, String orderId) {
        return find(u.orders, o -> o.get("orderId").equals(orderId), "订单");
    }
    private Map<String, Object> submit(User u, Req r) {
        List<Row> rows = rows(u, r.ids("shoppingCartIds"));
        String pay = r.need("pay");
        if (!pay.matches("[12]")) throw new Fail(400, "支付方式不正确");
        Addr addr = find(u.addresses, a -> ("" + a.id).equals(r.p("addressId")), "收货地址");
        List<Object> dp = new ArrayList<>(), lc = new ArrayList<>(), tc = new ArrayList<>(), mz = new ArrayList<>(), zp = new ArrayList<>(), imgs = new ArrayList<>();
        Map<String, Object> preview = summary(u, rows, r);
        double sum = 0;
        int num = 0;
        for (Row c : rows) {
            sum += total(c);
            num += c.qty;
            if ("2".equals(c.type)) {
                Combo k = combos.get(c.target);
                double base = k.parts.stream().mapToDouble(p -> goods.get(p.goods).price * p.num).sum();
                List<Object> parts = new ArrayList<>();
                for (Part p : k.parts) {
                    Goods g = goods.get(p.goods);
                    parts.add(line(g, p.num * c.qty, total(c) * g.price * p.num / base, k.name, r));
                    g.stock -= p.num * c.qty; g.sales += p.num * c.qty;
                    imgs.add(img(g, r));
                }
                tc.add(m("tcMaps", parts));
            } else {
                Goods g = goods.get(c.target);
                Pack p = pack(c);
                ("1".equals(c.type) ? lc : dp).add(line(g, c.qty, total(c), p == null ? null : p.name, r));
                if (g.promotion != null && g.promotion.gifts != null) for (Part x : g.promotion.gifts)
                    mz.add(line(goods.get(x.goods), x.num * c.qty, 0, g.promotion.name, r));
                g.stock -= c.qty; g.sales += c.qty;
                imgs.add(img(g, r));
            }
        }
        Part gift = seed.orderGift;
        if (preview.get("msMap") != null) zp.add(line(goods.get(gift.goods), gift.num, 0, null, r));
        double goodsPay = sum - reduction(sum), ship = shipping(sum);
        String orderId = "" + id();
        u.orders.add(0, m("orderId", orderId, "orderCode", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orderId,
                "orderStatus", "1".equals(pay) ? WAIT_PAY : WAIT_SEND, "pay", pay, "remark", r.p("remark"),
                "orderPrice", money(goodsPay + ship), "goodsSumPrice", money(sum), "discount", money(sum - goodsPay),
                "shipping", money(ship), "createTime", System.currentTimeMillis(), "address", address(addr),
                "goodsNum", num, "goodsImgs", imgs, "dpList", dp, "lcList", lc, "tcList", tc, "mzList", mz, "zpList", zp));
        u.cart.removeAll(rows);
        return m("orderId", orderId, "sumPrice", money(goodsPay + ship));
    }

    // ---- the endpoints of ApiService ----
    private void routes() {
        Map<String, Api> a = api;
        // SMS, login, register, password
        a.put("app_send_sms.htm", r -> {
            String mobile = mobile(r), type = r.need("type");
            if (!type.matches("[12]")) throw new Fail(400, "验证码类型不正确");
            if ("1".equals(type) && byMobile(mobile) != null) throw new Fail(400, "该手机号已注册");
            if ("2".equals(type) && byMobile(mobile) == null) throw new Fail(400, "该手机号未注册");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            codes.put(mobile + "/" + type, new Object[]{code, System.currentTimeMillis() + CODE_TTL});
            System.out.println("[sms] to " + mobile + ": code " + code + " (type " + type + ")");
            return m();
        });
        a.put("code_check_login.htm", r -> {
            String mobile = mobile(r);
            useCode(mobile, "2", r.need("code"));
            return m("token", newToken(byMobile(mobile)));
        });
        a.put("check_login.htm", r -> {
            User u = byMobile(r.need("username"));
            if (u == null || !u.password.equals(r.p("password"))) throw new Fail(400, "用户名或密码错误");
            return m("token", newToken(u));
        });
        a.put("regist_by_mobile.htm", r -> {
            String mobile = mobile(r), password = password(r, "password");
            if (byMobile(mobile) != null) throw new Fail(400, "该手机号已注册");
            useCode(mobile, "1", r.need("code"));
            return m("token", newToken(newUser(mobile, password)));
        });
        a.put("retrieve_password.htm", r -> {
            String mobile = mobile(r), password = password(r, "newPassword");
            useCode(mobile, "2", r.need("code"));
            User u = byMobile(mobile);
            u.password = password;
            return m("token", newToken(u));
        });
        // catalog and search
        a.put("search_goods.htm", r -> {
            String word = r.p("keyword") == null ? "" : r.p("keyword").trim();
            if (!word.isEmpty()) seed.hotWords.merge(word, 1, Integer::sum);
            Map<String, Object> out = word.isEmpty() ? results(new ArrayList<>(), r)
                    : search(g -> (g.name + g.subtitle + g.indication).contains(word), r);
            out.put("hotWords", seed.hotWords.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue())
                    .limit(10).map(Map.Entry::getKey).collect(Collectors.toList()));
            return out;
        });
        a.put("search_goods_by_cid.htm", r -> {
            long cid = r.l("c_id");
            return search(g -> inCategory(g, cid), r);
        });
        a.put("search_goods_by_brand.htm", r -> {
            long brand = r.l("brand_id");
            return search(g -> g.brand == brand, r);
        });
        a.put("search_goods_by_relation.htm", r -> {
            String key = r.p("relationKey");
            return m("goods", goods.values().stream().filter(g -> g.relations != null && g.relations.contains(key))
                    .map(g -> camel(g, r)).collect(Collectors.toList()));
        });
        a.put("get_category_one.htm", r -> m("cateList", seed.categories.stream().filter(c -> c.parent == 0)
                .map(c -> m("cat_id", c.id, "cat_name", c.name)).collect(Collectors.toList())));
        a.put("search_Category_by_cid.htm", r -> m("cateList", seed.categories.stream()
                .filter(c -> ("" + c.parent).equals(r.p("c_id")))
                .map(c -> m("cat_id", c.id, "cat_name", c.name, "cat_parent_id", c.parent)).collect(Collectors.toList())));
        // home feeds: sections of the goods
        a.put("app_index.htm", r -> m("promotionalAd", ad(r), "dailyBuy", section("dailyBuy", r), "qingqu", section("qingqu", r)));
        a.put("app_nanke_index.htm", r -> m("qinre", section("qinre", r), "zibu", section("zibu", r)));
        // goods detail, follows, browse records
        a.put("get_goods_info.htm", r -> {
            Goods g = goods(r.need("goods_info_id"));
            boolean follow = false;
            if (r.user != null) {
                follow = r.user.follows.stream().anyMatch(f -> f[1] == g.id);
                r.user.browse.removeIf(b -> b[1] == g.id);
                r.user.browse.add(0, new long[]{id(), g.id, System.currentTimeMillis()});
            }
            List<Object> combi = new ArrayList<>();
            for (Combo k : combos.values()) if (k.parts.stream().anyMatch(p -> p.goods == g.id)) {
                double pre = 0, old = 0;
                List<Object> gg = new ArrayList<>();
                for (Part p : k.parts) {
                    Goods x = goods.get(p.goods);
                    pre += x.price * p.num; old += x.marketPrice * p.num;
                    gg.add(m("goods_info_id", "" + x.id, "goods_name", x.name, "goods_img", img(x, r), "goods_type", x.type,
                            "goods_stock", x.stock, "goodsNum", p.num, "goods_price", money(x.price)));
                }
                combi.add(m("combination_id", "" + k.id, "combination_name", k.name, "combination_price", money(k.price),
                        "sumPrePrice", money(pre), "sumOldPrice", money(old), "isBuy", stock("2", k.id) > 0 && !rx(k), "ggList", gg));
            }
            List<Object> packs = new ArrayList<>();
            if (g.packages != null) for (Pack p : g.packages)
                packs.add(m("package_name", p.name, "package_num", p.num, "package_price", money(p.price), "package_market_price", money(p.marketPrice)));
            return m("is_follow", follow ? "1" : "0", "promotionalAd", ad(r),
                    "promotionmap", promotion(g, 1, r),
                    "orderPromotion", seed.orderPromotion == null ? null : m("promotion_mjprice", seed.orderPromotion),
                    "gn", m("goodsName", g.name, "goodsNo", g.no, "goodsManufacturer", g.manufacturer, "goodsBooks", g.books,
                            "goodsImgs", g.images.stream().map(i -> m("imageArtworkName", r.img(i))).collect(Collectors.toList()),
                            "goodsPrice", money(g.price), "goodsMarketPrice", money(g.marketPrice), "goodsSole", g.sales,
                            "goodsType", g.type, "goodsSpec", g.spec, "goodsStock", g.stock),
                    "gin", m("goods_info_id", "" + g.id, "goods_info_subtitle", g.subtitle, "goods_mobile_desc", g.desc),
                    "combinationList", combi, "packageList", packs);
        });
        a.put("user_voucher/save_goods_atte.htm", r -> {
            Goods g = goods(r.need("goods_info_id"));
            if (!r.user.follows.removeIf(f -> f[1] == g.id)) r.user.follows.add(0, new long[]{id(), g.id, System.currentTimeMillis()});
            return m();
        });
        a.put("user_voucher/my_follow_list.htm", r -> {
            String type = r.p("goods_type");
            List<Object> list = new ArrayList<>();
            for (long[] f : r.user.follows) {
                Goods g = goods.get(f[1]);
                if (type != null && !type.isEmpty() && !type.equals(g.type)) continue;
                Map<String, Object> row = goodsRow(g, r);
                row.put("followId", f[0]);
                list.add(row);
            }
            return m("followList", page(list, r));
        });
        a.put("user_voucher/batch_delete_follow.htm", r -> {
            List<Long> ids = r.ids("followIds");
            r.user.follows.removeIf(f -> ids.contains(f[0]));
            return m();
        });
        a.put("user_voucher/my_browserecord_list.htm", r -> {
            List<Object> list = new ArrayList<>();
            for (long[] b : r.user.browse) {
                Map<String, Object> row = goodsRow(goods.get(b[1]), r);
                row.put("like_id", b[0]); row.put("browse_time", b[2]);
                list.add(row);
            }
            return m("browseList", page(list, r));
        });
        a.put("user_voucher/batch_delete_browserecord.htm", r -> {
            List<Long> ids = r.ids("like_ids");
            r.user.browse.removeIf(b -> ids.contains(b[0]));
            return m();
        });
        a.put("user_voucher/delete_all_browserecord.htm", r -> {
            r.user.browse.clear();
            return m();
        });
        // cart and checkout
        a.put("user_voucher/shopping_cart_count.htm", r -> count(r.user));
        a.put("my_shop_cart.htm", r -> cart(r.user, r));
        a.put("user_voucher/add_product_toShopCar.htm", r -> {
            String type = r.need("carType");
            long target = sellable(r, type);
            int qty = Math.max(1, r.i("goodsNum", 1));
            Row row = r.user.cart.stream().filter(c -> !c.hidden && c.type.equals(type) && c.target == target).findFirst().orElse(null);
            if ((row == null ? 0 : row.qty) + qty > stock(type, target)) throw new Fail(400, "库存不足");
            if (row == null) {
                row = new Row();
                row.id = id(); row.type = type; row.target = target;
                r.user.cart.add(row);
            }
            row.qty += qty;
            return count(r.user);
        });
        a.put("user_voucher/change_shop_cart.htm", r -> {
            Row row = find(r.user.cart, c -> ("" + c.id).equals(r.p("shopping_cart_id")), "购物车商品");
            int qty = r.i("goods_num", 0);
            if (qty < 1 || qty > stock(row.type, row.target)) throw new Fail(400, "数量超出范围");
            row.qty = qty;
            return cart(r.user, r);
        });
        a.put("user_voucher/delete_shop_cart.htm", r -> {
            List<Long> ids = r.ids("shopping_cart_ids");
            r.user.cart.removeIf(c -> ids.contains(c.id));
            return m();
        });
        a.put("user_voucher/app_shop_submit.htm", r -> summary(r.user, rows(r.user, r.ids("shopping_cart_ids")), r));
        a.put("user_voucher/buy_now.htm", r -> {
            Row row = new Row();
            row.type = r.need("carType");
            row.target = sellable(r, row.type);
            row.qty = Math.max(1, r.i("goodsNum", 1));
            row.id = id(); row.hidden = true;
            Map<String, Object> out = summary(r.user, java.util.Collections.singletonList(row), r);
            r.user.cart.removeIf(c -> c.hidden);
            r.user.cart.add(row);
            return out;
        });
        a.put("to_demand_record.htm", r -> {
            Row row = new Row();
            row.type = r.need("goodsType");
            row.target = target(r, row.type);
            row.qty = 1;
            return summary(r.user, java.util.Collections.singletonList(row), r);
        });
        a.put("app_save_Rxrecord.htm", r -> {
            String type = r.need("goodsType");
            long target = target(r, type);
            find(r.user.addresses, x -> ("" + x.id).equals(r.p("addressId")), "收货地址");
            List<Object> imgs = new ArrayList<>();
            try {
                if (r.p("imgs") != null) for (Object o : gson.fromJson(r.p("imgs"), List.class))
                    imgs.add(m("url", upload((String) ((Map<?, ?>) o).get("url"), r)));
            } catch (RuntimeException e) {
                throw new Fail(400, "图片格式不正确");
            }
            r.user.rx.add(m("id", id(), "goodsType", type, "target", target, "goodsNum", Math.max(1, r.i("goodsNum", 1)),
                    "addressId", r.p("addressId"), "remark", r.p("remark"), "imgs", imgs, "time", System.currentTimeMillis()));
            return m();
        });
        a.put("user_voucher/submitOrder.htm", r -> submit(r.user, r));
        // orders and payment
        a.put("user_voucher/my_order_list.htm", r -> {
            String status = r.p("order_status");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : r.user.orders) if (status == null || status.equals("" + o.get("orderStatus"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"orderId", "orderCode", "orderStatus", "orderPrice", "pay", "goodsNum", "goodsImgs", "createTime"})
                    row.put(k, o.get(k));
                list.add(row);
            }
            return m("orderList", m("list", page(list, r)));
        });
        a.put("user_voucher/order_info.htm", r -> order(r.user, r.p("orderId")));
        a.put("user_voucher/ali_pay_str.htm", r -> {
            Map<String, Object> o = order(r.user, r.p("orderId"));
            if (!o.get("orderStatus").equals(WAIT_PAY)) throw new Fail(400, "订单不是待付款状态");
            try {
                return m("payStr", "out_trade_no=" + o.get("orderId") + "&total_amount=" + o.get("orderPrice")
                        + "&subject=" + URLEncoder.encode("订单" + o.get("orderCode"), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        a.put("user_voucher/take_delivery.htm", r -> {
            Map<String, Object> o = order(r.user, r.p("orderId"));
            if (!o.get("orderStatus").equals(WAIT_TAKE)) throw new Fail(400, "订单不是待收货状态");
            o.put("orderStatus", FINISH);
            return m();
        });
        // customer, mine, version
        a.put("user_voucher/user_index.htm", r -> {
            int[] n = new int[5];
            for (Map<String, Object> o : r.user.orders) n[(Integer) o.get("orderStatus")]++;
            return m("customerNickname", r.user.nickname, "customerImg", r.user.img, "customerMobile", r.user.mobile,
                    "waitPayCount", n[WAIT_PAY], "waitSendCount", n[WAIT_SEND], "waitTakeCount", n[WAIT_TAKE], "finishCount", n[FINISH],
                    "followList", r.user.follows.stream().limit(4).map(f -> goodsRow(goods.get(f[1]), r)).collect(Collectors.toList()));
        });
        a.put("user_voucher/customerInfo.htm", r -> m("custAllInfo", m("customerNickname", r.user.nickname,
                "customerImg", r.user.img, "customerSex", r.user.sex, "customerBirthday", r.user.birthday, "customerMobile", r.user.mobile)));
        a.put("user_voucher/update_customerInfo.htm", r -> {
            User u = r.user;
            if (r.p("customerSex") != null && !r.p("customerSex").matches("[012]")) throw new Fail(400, "性别不正确");
            if (r.p("customerBirthday") != null && !r.p("customerBirthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "生日格式不正确");
            if (r.p("customerNickname") != null) u.nickname = r.p("customerNickname");
            if (r.p("customerSex") != null) u.sex = r.p("customerSex");
            if (r.p("customerBirthday") != null) u.birthday = r.p("customerBirthday");
            if (r.p("customerImg") != null) u.img = upload(r.p("customerImg"), r);
            return m();
        });
        a.put("gain_newest_apk.htm", r -> seed.releases.stream().filter(x -> x.systemType.equals(r.p("systemType")))
                .max(Comparator.comparingInt(x -> x.version_id))
                .map(x -> m("version_id", x.version_id, "version_name", x.name, "version_desc", x.desc,
                        "download_url", "kzj/apk/" + x.file, "is_force", x.force)).orElse(null));
        // regions and addresses
        a.put("get_all_province.htm", r -> m("provinceBeen", seed.regions.stream().map(x -> region(x, "province")).collect(Collectors.toList())));
        a.put("get_all_citybypid.htm", r -> m("cityBeen", seed.regions.stream().filter(x -> x.id.equals(r.p("provinceId")))
                .flatMap(x -> x.cities.stream()).map(x -> region(x, "city")).collect(Collectors.toList())));
        a.put("get_all_districtbycid.htm", r -> m("districtBeen", seed.regions.stream().flatMap(x -> x.cities.stream())
                .filter(x -> x.id.equals(r.p("cityId"))).flatMap(x -> x.districts.stream()).map(x -> region(x, "district")).collect(Collectors.toList())));
        a.put("user_voucher/my_address.htm", r -> m("addressBeen", r.user.addresses.stream()
                .sorted(Comparator.comparing(x -> !x.isDefault)).map(this::address).collect(Collectors.toList())));
        a.put("user_voucher/delete_address_by_id.htm", r -> {
            Addr x = find(r.user.addresses, y -> ("" + y.id).equals(r.p("addressId")), "收货地址");
            r.user.addresses.remove(x);
            if (x.isDefault && !r.user.addresses.isEmpty()) r.user.addresses.get(0).isDefault = true;
            return m();
        });
        a.put("user_voucher/addOrUpdate_address.htm", r -> {
            List<Addr> all = r.user.addresses;
            Addr x = r.p("addressId") == null ? new Addr() : find(all, y -> ("" + y.id).equals(r.p("addressId")), "收货地址");
            String p = r.need("provinceId"), c = r.need("cityId"), d = r.need("districtId");
            district(p, c, d);
            String mobile = r.need("addressMoblie");
            if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
            x.name = r.need("addressName"); x.detail = r.need("addressDetail"); x.mobile = mobile;
            x.province = p; x.city = c; x.district = d;
            if (x.id == 0) { x.id = id(); all.add(x); }
            if ("1".equals(r.p("isDefault")) || all.size() == 1) for (Addr y : all) y.isDefault = y == x;
            else if (x.isDefault && "0".equals(r.p("isDefault")) && all.size() > 1) {
                x.isDefault = false;
                all.stream().filter(y -> y != x).findFirst().get().isDefault = true;
            }
            return m("address", address(x));
        });
        // questions to the pharmacist
        a.put("interlucation_.htm", r -> m("catList", seed.askCategories.stream()
                .map(c -> m("catId", "" + c.id, "catName", c.name)).collect(Collectors.toList())));
        a.put("user_voucher/save_interlucation.htm", r -> {
            Cat cat = find(seed.askCategories, c -> ("" + c.id).equals(r.p("cat_id")), "问题分类");
            String text = r.need("q_name"), age = r.need("user_age");
            if (!age.matches("\\d{4}")) throw new Fail(400, "出生年份不正确");
            r.user.questions.add(0, m("qId", "" + id(), "qName", text, "qStatus", "2", "qAddTime", System.currentTimeMillis(),
                    "qAnswer", null, "qAnswerTime", null, "userAge", age, "userSex", r.p("user_sex"), "cat", m("catId", "" + cat.id, "catName", cat.name)));
            return m();
        });
        a.put("user_voucher/interlucation_list.htm", r -> { // q_status "0" all, "2" waiting, "1" answered
            String status = r.p("q_status");
            return m("list", page(r.user.questions.stream().filter(q -> status == null || status.isEmpty() || "0".equals(status) || status.equals(q.get("qStatus")))
                    .collect(Collectors.toList()), r));
        });
        a.put("interlucation_info.htm", r -> {
            for (User u : users) for (Map<String, Object> q : u.questions) if (q.get("qId").equals(r.p("qId")))
                return m("interlocution", q);
            throw new Fail(404, "问题不存在");
        });
    }
}
