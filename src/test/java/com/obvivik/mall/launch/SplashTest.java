/*
 * Builds SplashActivity under different permission states and follows where it leads. With the
 * permissions granted it requests nothing; otherwise it shows a rationale dialog or requests them
 * directly, and the test replays a denial through onRequestPermissionsResult. Every path ends on
 * an app screen, read by nextScreen, which is the guide here because setUp clears the guide flag.
 */
package com.obvivik.mall.launch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.obvivik.mall.AppConstants;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.GuideActivity;
import com.obvivik.mall.ui.activity.MainActivity;
import com.obvivik.mall.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash asks the storage and phone permissions, then opens the guide (first run) or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Three permissions, in the order the results are built. The splash's request also holds
     * three, as checked in the denial test.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    @Before
    public void setUp() {
        Shop.server();
        // With the flag false, every path in these tests leads to GuideActivity unless a test sets
        // it back to true.
        SPUtils.getInstance().put(AppConstants.IntentKeys.INSTANCE.guideShownKey(), false); // a first run
    }

    /** The next screen of the app that was started (the system's permission screen aside). */
    private static String nextScreen() {
        // A one-slot array lets the lambda store the name it finds.
        String[] next = new String[1];
        Shop.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each poll takes one started intent off the queue. Intents without a component or
            // outside the app's package are dropped, and the first app screen found ends the wait.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().startsWith("com.obvivik")) {
                next[0] = i.getComponent().getClassName();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The user answers the system's permission dialog with a denial; rationale: what Android reports after it. */
    private static void deny(Activity splash, boolean rationale) {
        // Every permission is denied. The rationale flag is set per permission before the result
        // is delivered, because the splash reads it to choose its toast: the plain denial toast
        // when it is true, and the one pointing to system settings when it is false. The request
        // code is taken from the last request so the result matches it.
        int[] results = new int[PERMISSIONS.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_DENIED;
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[i], rationale);
        }
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, PERMISSIONS, results);
    }

    @Test
    public void grantedOpensTheGuideOnFirstRunThenTheMainScreen() {
        // All permissions are granted before launch, so the splash requests nothing and goes
        // straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(GuideActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());

        // With the flag set to true, a new splash opens the main screen instead.
        SPUtils.getInstance().put(AppConstants.IntentKeys.INSTANCE.guideShownKey(), true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void deniedPermissionsStillEnterTheShop() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without granted permissions, the splash requests all three at once with request code 4.
        assertEquals(4, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        deny(splash, true);
        assertEquals("未获得存储和电话权限", ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), nextScreen());
    }

    @Test
    public void rationaleDeclinedIsADenial() {
        // With the rationale flag true before launch, the splash shows a dialog and makes no
        // request. Its negative button counts as a denial and shows the plain toast.
        for (String p : PERMISSIONS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shop.settle(50);
        assertEquals("未获得存储和电话权限", ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), nextScreen());
    }

    @Test
    public void rationaleAcceptedAsksAgainAndNeverAskAgainIsTold() {
        for (String p : PERMISSIONS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.settle(50);
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        deny(splash, false);
        assertEquals("未获得存储和电话权限，可在系统设置中开启", ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), nextScreen());
    }
}
