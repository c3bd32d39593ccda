/*
 * Builds H5WebActivity without extras and inspects its WebView through ShadowWebView. The test
 * checks the first URL loaded, the chrome client's title callback, the JavaScript interface named
 * "client", and back-key handling against history pushed into the shadow. These steps run in order
 * on one activity, because the last back press finishes it.
 */
package com.obvivik.mall.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvivik.mall.AppConstants;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.H5WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the promotion web page, its title, its history and its goods bridge. */
@RunWith(RobolectricTestRunner.class)
public class H5WebTest {

    @Before
    public void setUp() {
        Shop.server();
    }

    /**
     * Searches depth-first in child order and returns the first WebView it meets, or null when the
     * tree has none. The WebView is found by type under ll_web, not by id.
     */
    private static WebView webView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView found = webView((ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsShowsItsTitleWalksBackAndOpensGoodsFromTheBridge() throws Exception {
        H5WebActivity activity = Robolectric.buildActivity(H5WebActivity.class).setup().get();
        WebView web = webView(activity.findViewById(R.id.ll_web));
        ShadowWebView shadow = shadowOf(web);
        // With no extras, the page loads this default address.
        assertEquals("http://m.shop.example/christmasapp.htm", shadow.getLastLoadedUrl());

        TextView title = activity.findViewById(R.id.tv_title);
        shadow.getWebChromeClient().onReceivedTitle(web, "圣诞活动");
        assertEquals("圣诞活动", title.getText().toString());
        // an empty title keeps the one shown
        shadow.getWebChromeClient().onReceivedTitle(web, "");
        // The title shown before the empty one stays, so the activity ignores empty titles.
        assertEquals("圣诞活动", title.getText().toString());

        // the page's script calls client.clickGoods(id)
        Object bridge = shadow.getJavascriptInterface("client");
        // Reflection reaches the bridge without naming its class. The call passes "1004" as a page
        // script would, and the detail intent must carry that id.
        bridge.getClass().getMethod("clickGoods", String.class).invoke(bridge, "1004");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obvivik.mall.ui.activity.GoodsDetailActivity", started.getComponent().getClassName());
        assertEquals("1004", started.getStringExtra(AppConstants.IntentKeys.INSTANCE.goodsInfoIdKey()));

        // back walks the page history first, then closes the page
        shadow.pushEntryToHistory("http://m.shop.example/christmasapp.htm");
        shadow.pushEntryToHistory("http://m.shop.example/goods.htm");
        // onKeyDown returns true because it consumed the key, and the history moves back by
        // exactly one step.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // After that one goBack there is no earlier entry, so a full down and up press finishes
        // the activity and goBack is not called again.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
