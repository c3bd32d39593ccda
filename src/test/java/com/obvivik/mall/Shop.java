/*
 * Helpers for Robolectric tests that run the app against an in-process ShopServer. server() starts
 * it lazily and points the mall.server property at its port. post() and register() talk to it over
 * HTTP from the test thread, while until() and settle() pump the main looper so the app's
 * callbacks run. tab(), row(), pull() and click() then reach screens by laying views out at a
 * 360-wide size and dispatching taps and touches.
 */
package com.obvivik.mall;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvivik.mall.adapter.CommomViewPagerAdapter;
import com.obvivik.mall.mask.SpUtils;
import com.obvivik.mall.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in shop server, started in-process once, with the app's server setting pointed at it
 * (call {@link #server()} in @Before, before any screen builds the app's network component), its
 * form calls, a wait that runs the main looper while the app's requests are under way, and a
 * user's way to the screens: the main screen's tabs, rows, pulls and taps.
 */
public final class Shop {
    /**
     * Shared by every test in the JVM; it is created once, under the class lock, and this class
     * never stops it.
     */
    private static ShopServer server;

    private Shop() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = new ShopServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only the first, so a property that another test changed points
        // back at this server.
        System.setProperty("mall.server", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything already due on the main looper before checking, so the condition
            // sees the effects of responses that have come back.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Checked after the condition, so a condition that is already true still returns past
            // the deadline.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The sleep gives other threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, so that requests in flight come back. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever arrived during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST to the server as a phone sends it (key, value, ...; token may be null); the data of a code 200 answer. */
    public static JsonObject post(String token, String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are read two at a time, so an odd count throws. Only values are URL-encoded
            // and keys go as given; for example ("mobile", "1", "type", "1") gives
            // mobile=1&type=1.
            for (int i = 0; i < form.length; i += 2)
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            // Needs server() to have run first, so that the field is set.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/kzj/api/" + path).openConnection();
            // Turning on output makes the request a POST.
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw an IOException, which becomes an
            // AssertionError below.
            JsonObject r = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The JSON answer's own code must be 200; the whole answer is the failure message.
            assertEquals(r.toString(), 200, r.get("code").getAsInt());
            return r.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers this mobile on the server and logs the app in as that user; answers the token. */
    public static String register(String mobile) {
        // Asks for a code of type 1 for this mobile, then reads that same code back from the
        // server and registers with it.
        post(null, "app_send_sms.htm", "mobile", mobile, "type", "1");
        String token = post(null, "regist_by_mobile.htm", "mobile", mobile, "password", "secret1",
                "code", server().smsCode(mobile, "1")).get("token").getAsString();
        // The app is logged in by storing the token under the key token.
        SpUtils.INSTANCE.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Opens the main screen and taps one of its bottom tabs (HomeBottomTabBar.HOME...); answers the page it shows. */
    public static <T extends Fragment> T tab(int tab, Class<T> page) {
        // Builds and fully sets up a new MainActivity on each call; tab is the child index in the
        // tab bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.home_tab_bar)).getChildAt(tab).performClick();
        // A short settle lets the tab switch and page creation run.
        settle(50);
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The adapter's item at the current page is cast to the requested type; a wrong class
        // throws ClassCastException.
        return page.cast(((CommomViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()));
    }

    /** Lays the list out from the given row on and answers that row's view, as a finger finds it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A fixed 360 by 2000 size makes the list lay out rows from the target on. If the row is
        // still not laid out, the view holder is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger dragging the view down from its top and letting go (pull to refresh), then the spinner's
     * animation frames. Robolectric runs the animation but draws no frame, so the spinner's last frame,
     * whose onAnimationEnd tells the layout to refresh (if the drag set it refreshing), is ended here.
     */
    public static void pull(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 360, 640);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The touch at x 180 moves down from y 20 through 170 and 320 to 470, 20 ms apart, and
        // lifts at 470.
        for (int i = 0; i < actions.length; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 180, 20 + Math.min(i, 3) * 150, 0));
        // A second of looper time lets the spinner's animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (((ViewGroup) v).getChildAt(i) instanceof ImageView) ReflectionHelpers.callInstanceMethod(((ViewGroup) v).getChildAt(i), "onAnimationEnd");
    }

    /** Taps the text's view, or the nearest of its parents that takes taps. */
    public static void click(View root, String text) {
        // Climbs to the nearest view that has a click listener; if none has one, the outermost
        // parent is clicked.
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(50);
    }

    public static boolean shows(View root, String text) {
        View v = find(root, text);
        // isShown also needs every ancestor to be visible, whereas find matches hidden views too.
        return v != null && v.isShown();
    }

    private static View find(View v, String text) {
        // The whole text must match exactly; the first match in depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
