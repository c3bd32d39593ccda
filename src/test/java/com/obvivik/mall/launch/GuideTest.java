/*
 * Builds GuideActivity and checks three things: the shown flag is saved at once, the indicator
 * hides on the last of the four pages, and the last page's enter button starts MainActivity and
 * finishes the guide.
 */
package com.obvivik.mall.launch;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.obvivik.mall.AppConstants;
import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.ui.activity.GuideActivity;
import com.obvivik.mall.ui.activity.MainActivity;

import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the guide pages; the last page leads to the main screen and the guide is marked shown. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Before
    public void setUp() {
        Shop.server();
    }

    @Test
    public void lastPageEntersMainAndGuideIsNotShownAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The flag is already true right after setup, before the user reaches the last page.
        assertTrue(SPUtils.getInstance().getBoolean(AppConstants.IntentKeys.INSTANCE.guideShownKey()));
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View dots = guide.findViewById(R.id.indicator);
        assertEquals(4, pager.getAdapter().getCount());
        // Pages are numbered 0 to 3. The indicator stays visible on page 2 and is GONE on page 3,
        // and each change gets a short settle before the check.
        pager.setCurrentItem(2);
        Shop.settle(100);
        assertEquals(View.VISIBLE, dots.getVisibility());
        pager.setCurrentItem(3);
        Shop.settle(100);
        assertEquals(View.GONE, dots.getVisibility());
        // The enter button is read from the pager's child at index 3, which holds the last page
        // here.
        View enter = pager.getChildAt(3).findViewById(R.id.tv_in);
        enter.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
