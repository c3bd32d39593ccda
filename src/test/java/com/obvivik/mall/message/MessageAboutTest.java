package com.obvivik.mall.message;

import com.obvivik.mall.R;
import com.obvivik.mall.model.MessageRedTipEvent;
import com.obvivik.mall.ui.activity.AboutKzjActivity;
import com.obvivik.mall.ui.activity.MessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.obvivik.mall.Shop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 38: the conversation list from the chat SDK and the red tip; job 40: the about page. */
@RunWith(RobolectricTestRunner.class)
public class MessageAboutTest {
    private final List<Boolean> tips = new ArrayList<>();

    @Subscribe
    public void onTip(MessageRedTipEvent event) {
        tips.add(event.getStatus());
    }

    @Test
    public void noConversationsShowTheEmptyTextAndClearTheRedTip() {
        EventBus.getDefault().register(this);
        try {
            MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
            assertTrue(shows(screen.getWindow().getDecorView(), "暂时没有相关消息～"));
            assertEquals(List.of(false), tips);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aboutPageClosesOnBack() {
        AboutKzjActivity about = Robolectric.buildActivity(AboutKzjActivity.class).setup().get();
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
