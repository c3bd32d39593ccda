/*
 * Launches the test activity in Robolectric with an explicit intent and checks the toast it
 * raises: once against the server from Shop.server, once with the server property pointed where
 * the load fails. Both tests wait for any toast at all, then assert its text.
 */
package com.obvivik.mall.launch;

import android.content.Intent;

import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 44: the test screen, started by an explicit intent, loads the version and toasts the server's message. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    @Before
    public void setUp() {
        // Runs before each test. The failure case sets the mall.server property only after this
        // call.
        Shop.server();
    }

    @Test
    public void loadsTheVersionAndToastsTheMessage() {
        Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup();
        // The wait accepts any toast, so the assertion below is what tells the success text apart
        // from an error.
        Shop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadToastsWhyToo() {
        // Loopback port 1 is expected to make the load fail. The assertion only checks that the
        // toast names this host and port, so the rest of the error wording is free.
        System.setProperty("mall.server", "http://127.0.0.1:1/");
        Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup();
        Shop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
    }
}
