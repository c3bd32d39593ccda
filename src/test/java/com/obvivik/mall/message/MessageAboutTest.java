/*
 * Builds the message and about activities in Robolectric. With no conversations the message screen
 * shows its empty-state text, and the back arrow on the about page finishes the activity.
 */
package com.obvivik.mall.message;

import com.obvivik.mall.R;
import com.obvivik.mall.ui.activity.AboutKzjActivity;
import com.obvivik.mall.ui.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obvivik.mall.Shop.shows;
import static org.junit.Assert.assertTrue;

/** Job 38: the conversation list from the chat SDK; job 40: the about page. */
@RunWith(RobolectricTestRunner.class)
public class MessageAboutTest {
    @Test
    public void noConversationsShowTheEmptyText() {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The decor view is passed so the search covers the whole window.
        assertTrue(shows(screen.getWindow().getDecorView(), "暂时没有相关消息～"));
    }

    @Test
    public void aboutPageClosesOnBack() {
        AboutKzjActivity about = Robolectric.buildActivity(AboutKzjActivity.class).setup().get();
        // A single click finishes the activity at once, with no wait needed.
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
