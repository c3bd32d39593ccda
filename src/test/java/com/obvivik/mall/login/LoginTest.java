/*
 * Drives the login, registration and password-reset screens against the ShopServer from
 * Shop.server. The tests read the SMS codes it issued and the token the app keeps in SpUtils under
 * "token". register creates an account through RegisterActivity and then removes the token, so
 * each login test starts logged out with a known password; every test uses its own mobile number.
 * The helpers type into and tap views either on the activity or inside a given page root, and page
 * selects the SMS or password login fragment in the ViewPager. The SMS test swaps RxJava's
 * computation scheduler for a TestScheduler to drive the countdown and restores it in finally.
 */
package com.obvivik.mall.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.obvivik.mall.App;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.http.api.ApiService;
import com.obvivik.mall.mask.SpUtils;
import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity;
import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity2;
import com.obvivik.mall.ui.activity.login.LoginActivity;
import com.obvivik.mall.ui.activity.login.RegisterActivity;
import com.obvivik.mall.ui.fragment.login.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24-28: log in by SMS code or password, register, reset password, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept from setUp so the tests can read the SMS codes the server issued.
     */
    private ShopServer server;
    private Context app;

    @Before
    public void setUp() {
        server = Shop.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * A null root looks the id up on the activity, otherwise inside that root. The login pages
     * need the root because both pages hold views with the same ids, such as tv_login.
     */
    private static void type(Activity a, View root, int id, String text) {
        ((TextView) (root == null ? a.findViewById(id) : root.findViewById(id))).setText(text);
    }

    private static void tap(Activity a, View root, int id) {
        (root == null ? a.findViewById(id) : root.findViewById(id)).performClick();
        // Each tap is followed by a short settle, so the validation toasts can be asserted right
        // after it.
        Shop.settle(50);
    }

    private String token() {
        // An empty string means no token is stored, which is how the tests tell that the app is
        // logged out.
        return SpUtils.INSTANCE.get(app, "token", "").toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers through RegisterActivity, which stores a token; logs out again. */
    private void register(String mobile, String password) {
        Activity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, null, R.id.et_mobile, mobile);
        tap(a, null, R.id.tv_request_code);
        // Registration reads codes of kind "1" from the server; the login and reset flows read
        // kind "2".
        Shop.until(() -> server.smsCode(mobile, "1") != null);
        type(a, null, R.id.et_code, server.smsCode(mobile, "1"));
        type(a, null, R.id.et_pwd, password);
        tap(a, null, R.id.tv_register);
        Shop.until(a::isFinishing);
        assertFalse(token().isEmpty());
        // Removing the token leaves the account registered but the app logged out, so the caller's
        // login must obtain a new token.
        SpUtils.INSTANCE.remove(app, "token");
    }

    /** The login page (0 = SMS code, 1 = password), shown and initialised. */
    private View page(FragmentActivity a, int index) {
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.vp_login);
        // Passing false switches pages without the scroll animation, so the switch is immediate.
        pager.setCurrentItem(index, false);
        Shop.settle(50);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Both pages are LoginFragment instances. isSmsLogin tells them apart, and index 0
            // matches the SMS page.
            if (f instanceof LoginFragment && ((LoginFragment) f).isSmsLogin() == (index == 0)) return f.getView();
        }
        throw new AssertionError("no login page " + index);
    }

    @Test
    public void smsCodeLogin() {
        String mobile = "13900000102";
        register(mobile, "secret1");
        TestScheduler clock = new TestScheduler(); // the countdown's seconds
        // From here on every computation-scheduler task runs on the test clock, so the countdown
        // only moves when triggerActions or advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            View p = page(a, 0);
            type(a, p, R.id.et_mobile, mobile);
            tap(a, p, R.id.tv_request_code);
            Shop.until(() -> server.smsCode(mobile, "2") != null);
            // triggerActions runs the tasks already due without moving time. The wait ends once
            // the button text ends in "s", which is when the countdown is showing.
            Shop.until(() -> {
                clock.triggerActions();
                return ((TextView) p.findViewById(R.id.tv_request_code)).getText().toString().endsWith("s");
            });
            // The request-code button stays disabled during the countdown, so a second request
            // cannot be sent.
            assertFalse(p.findViewById(R.id.tv_request_code).isEnabled());
            type(a, p, R.id.et_code, server.smsCode(mobile, "2"));
            // The click is made directly rather than through tap, so no settle runs before the
            // clock jumps.
            p.findViewById(R.id.tv_login).performClick();
            // the countdown ends while the login is under way, and the login still comes back
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            Shop.until(a::isFinishing);
            assertFalse(token().isEmpty());
        } finally {
            // The handler is global RxJava state, so it is reset even when an assertion fails;
            // later tests then run on the real scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void passwordLogin() {
        String mobile = "13900000103";
        register(mobile, "secret1");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View p = page(a, 1);
        type(a, p, R.id.et_username, mobile);
        // A wrong password shows an error toast and keeps the activity open; the right password
        // then finishes it.
        type(a, p, R.id.et_pwd, "wrong12");
        tap(a, p, R.id.tv_login);
        Shop.until(() -> "用户名或密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        type(a, p, R.id.et_pwd, "secret1");
        tap(a, p, R.id.tv_login);
        Shop.until(a::isFinishing);
        assertFalse(token().isEmpty());
        // the login pages' model sends a password to the password login
        assertNotNull(new com.obvivik.mall.factory.LoginModel(((App) app).getComponent().serviceCreator())
                .loginWithPassword(mobile, "secret1").blockingFirst().getData().getToken());
    }

    @Test
    public void resetPasswordThenLogin() {
        String mobile = "13900000104";
        register(mobile, "secret1");
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(a, null, R.id.et_mobile, mobile);
        tap(a, null, R.id.tv_request_code);
        Shop.until(() -> "验证码已发送".equals(toast()));
        // This made-up code is rejected with a toast that is asserted right after the tap, without
        // waiting on the server.
        type(a, null, R.id.et_code, "123");
        tap(a, null, R.id.tv_next);
        assertEquals("验证码错误", toast());
        type(a, null, R.id.et_code, server.smsCode(mobile, "2"));
        tap(a, null, R.id.tv_next);
        // A correct code starts ForgetPasswordActivity2 and finishes this activity. The started
        // intent is reused to build the second step, so any extras it carries reach that step.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());

        ForgetPasswordActivity2 b = Robolectric.buildActivity(ForgetPasswordActivity2.class, next).setup().get();
        // A five-character password draws a validation toast; a seven-character one then passes.
        type(b, null, R.id.et_password, "12345");
        tap(b, null, R.id.tv_finish);
        assertEquals("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6", toast());
        type(b, null, R.id.et_password, "newpass");
        tap(b, null, R.id.tv_finish);
        Shop.until(b::isFinishing);

        // Logging in with the new password shows that the reset reached the server.
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View p = page(l, 1);
        type(l, p, R.id.et_username, mobile);
        type(l, p, R.id.et_pwd, "newpass");
        tap(l, p, R.id.tv_login);
        Shop.until(l::isFinishing);
    }

    @Test
    public void rejectedTokenOpensLogin() {
        // An open activity whose shadow records the LoginActivity start that the rejected token
        // should trigger.
        RegisterActivity open = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A token the server does not know, so the getMine call below should be refused and the
        // app should clear the token.
        SpUtils.INSTANCE.put(app, "token", "no-such-token");
        ((App) app).getComponent().serviceCreator().createService(ApiService.class).getMine()
                .subscribe(x -> { }, e -> { });
        Shop.until(() -> token().isEmpty());
        // The login screen may start only after the token is cleared, so a short settle comes
        // before the check.
        Shop.settle(100);
        Intent started = shadowOf(open).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void smsLoginInputChecks() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View p = page(a, 0);
        View login = p.findViewById(R.id.tv_login);
        // The login button enables only once both fields hold text. Even the seven-digit mobile
        // keeps it disabled until a code is typed, and the format is checked only on tap.
        assertFalse(login.isEnabled());
        type(a, p, R.id.et_mobile, "1390000");
        assertFalse(login.isEnabled());
        type(a, p, R.id.et_code, "123456");
        assertTrue(login.isEnabled());
        tap(a, p, R.id.tv_login);
        assertEquals("手机号码格式错误", toast());
        type(a, p, R.id.et_mobile, "13900000105");
        type(a, p, R.id.et_code, "12345");
        tap(a, p, R.id.tv_login);
        assertEquals("验证码错误", toast());
        // an unregistered number gets no code
        tap(a, p, R.id.tv_request_code);
        Shop.until(() -> "该手机号未注册".equals(toast()));
        assertNull(server.smsCode("13900000105", "2"));
        type(a, p, R.id.et_code, "123456");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login shows the network-failure toast right after the tap,
        // and the activity stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(a, p, R.id.tv_login);
        assertEquals("网络请求失败，请检查您的网络设置", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerInputChecks() {
        Activity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // This mobile number starts with 2, so it fails the format check even though it has 11
        // digits.
        type(a, null, R.id.et_mobile, "23900000106");
        type(a, null, R.id.et_code, "123456");
        type(a, null, R.id.et_pwd, "secret1");
        tap(a, null, R.id.tv_register);
        assertEquals("手机号码格式错误", toast());
        type(a, null, R.id.et_mobile, "13900000106");
        type(a, null, R.id.et_code, "1234");
        tap(a, null, R.id.tv_register);
        assertEquals("验证码错误", toast());
        type(a, null, R.id.et_code, "123456");
        type(a, null, R.id.et_pwd, "12345");
        tap(a, null, R.id.tv_register);
        assertEquals("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6", toast());
        type(a, null, R.id.et_pwd, "secret1");
        tap(a, null, R.id.tv_register);
        // Every local check passes here, so this toast comes from the server; no code was ever
        // requested for this number.
        Shop.until(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(a.isFinishing());
        // A failed registration must leave no token behind.
        assertEquals("", SpUtils.INSTANCE.get(app, "token", "").toString());
    }
}
