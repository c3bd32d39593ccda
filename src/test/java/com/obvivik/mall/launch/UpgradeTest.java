/*
 * Checks the upgrade path on the main screen. When the installed version code is below the
 * server's newest release, an UpgradeDialog appears, and its button downloads the package into the
 * cache directory and hands it to the system as a view intent. The helpers find the dialog among
 * the fragment manager's fragments, rewrite the installed version code through Robolectric's
 * package manager shadow, and wait for the next started activity. The same-version and
 * failed-download tests set the code to 2 before building the activity, because the check happens
 * while the activity is set up.
 */
package com.obvivik.mall.launch;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.entity.common.VersionEntity;
import com.obvivik.mall.ui.activity.MainActivity;
import com.obvivik.mall.ui.dialog.UpgradeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a strictly newer server version opens the upgrade dialog, whose button downloads the package. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Before
    public void setUp() {
        Shop.server(); // its newest release: version 2 ("1.1"), kzj/apk/mall-1.1.apk
    }

    private static UpgradeDialog dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so callers can read the dialog's widgets at
            // once. This also lets the final wait see a dismissed dialog as null.
            if (f instanceof UpgradeDialog && f.getView() != null) return (UpgradeDialog) f;
        }
        return null;
    }

    private static void installedVersion(int code) {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Both the int field and the long version code are set, so the app sees 2 whichever of the
        // two it reads.
        info.versionCode = code;
        info.setLongVersionCode(code);
    }

    private static Intent handedToSystem() {
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the result is written into a
        // one-element array. The wait ends on the first non-null started activity.
        Shop.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void newerVersionDownloadsThePackageAndHandsItOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> dialog(main) != null);
        View view = dialog(main).getView();
        assertEquals("发现新版本 V1.1", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        view.findViewById(R.id.btn_upgrade).performClick();
        // The progress bar turns visible at the click itself, before the download has finished.
        assertEquals(View.VISIBLE, view.findViewById(R.id.number_progress_bar).getVisibility());

        Intent install = handedToSystem();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(main.getCacheDir(), "mall-1.1.apk");
        // Checks that the cached file is a readable archive whose first entry is release.txt.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            assertEquals("release.txt", zip.getNextEntry().getName());
        }
        // Once the package has been handed on, the dialog is expected to close.
        Shop.until(() -> dialog(main) == null);
    }

    @Test
    public void sameServerVersionShowsNothing() {
        installedVersion(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no condition to wait for here, so the loop runs for a fixed time before the
        // test checks that no dialog appeared.
        Shop.settle(1500);
        assertNull(dialog(main));
    }

    @Test
    public void failedDownloadIsToldAndCanBeRetried() {
        installedVersion(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionEntity gone = new VersionEntity();
        gone.setVersion_name("9.9");
        // A download path the server is expected not to serve, so the download fails.
        gone.setDownload_url("kzj/apk/none.apk");
        UpgradeDialog.Companion.newInstance(gone).show(main.getSupportFragmentManager());
        Shop.until(() -> dialog(main) != null);
        View view = dialog(main).getView();
        view.findViewById(R.id.btn_upgrade).performClick();
        Shop.until(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_upgrade).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.number_progress_bar).getVisibility());
        // After the failure the dialog stays open, with the button shown again and the progress
        // bar hidden, so the user can retry.
        assertTrue(dialog(main) != null);
    }
}
