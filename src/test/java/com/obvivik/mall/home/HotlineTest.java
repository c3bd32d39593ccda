/*
 * Opens the login screen and checks that its customer-service text view starts a dial intent for
 * the service number.
 */
package com.obvivik.mall.home;

import android.content.Intent;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 39: the hotline link dials the service phone. */
@RunWith(RobolectricTestRunner.class)
public class HotlineTest {

    @Before
    public void setUp() {
        Shop.server();
    }

    @Test
    public void customerServiceLinkStartsTheDialerWithTheServicePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The wait needs both the view and a click listener; clicking before the listener is set
        // would start nothing, and the next started intent would be null.
        Shop.until(() -> login.findViewById(R.id.tv_customer) != null && login.findViewById(R.id.tv_customer).hasOnClickListeners());
        View customer = login.findViewById(R.id.tv_customer);
        customer.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number arrives as a tel: data URI, not as an extra.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
