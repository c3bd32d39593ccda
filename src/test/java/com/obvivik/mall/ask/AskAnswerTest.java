/*
 * Drives the question-and-answer screens under Robolectric against the test server. Each test
 * registers a fresh user in setUp, then creates questions through the create screen or directly
 * with Shop.post. It then checks the list pages, the detail screen and the validation toasts. The
 * list screen holds one MyAskAnswerFragment per status, which page() finds by its "status"
 * argument. Loads are asynchronous, so tests wait with Shop.until before asserting. ask() and
 * list() call the server endpoints directly and need the token that setUp stores.
 */
package com.obvivik.mall.ask;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.Shop;
import com.obvivik.mall.adapter.MyAskAnswerAdapter;
import com.obvivik.mall.ui.activity.CreateAskAnswerActivity;
import com.obvivik.mall.ui.activity.MyAskAnswerActivity;
import com.obvivik.mall.ui.activity.MyAskAnswerDetailActivity;
import com.obvivik.mall.ui.dialog.AskAnswerTypeDialog;
import com.obvivik.mall.ui.fragment.MyAskAnswerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.obvivik.mall.Shop.click;
import static com.obvivik.mall.Shop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 33–35: my questions by status, a question's detail, asking a new question. */
@RunWith(RobolectricTestRunner.class)
public class AskAnswerTest {
    /**
     * Static, so JUnit's new instance for each test does not reset it, and each setUp registers a
     * different string; the first registers "13701800001".
     */
    private static int users;
    private ShopServer server;
    /**
     * Token of the user registered in setUp; every direct server call in ask() and list() sends
     * it.
     */
    private String token;

    @Before
    public void setUp() {
        server = Shop.server();
        token = Shop.register("1370180" + String.format("%04d", ++users));
    }

    @Test
    public void askedQuestionShowsUnderAllAndWaiting() {
        // Kept as a controller rather than a bare activity, so its lifecycle can be cycled later
        // to bring the list back to the foreground.
        ActivityController<MyAskAnswerActivity> list = Robolectric.buildActivity(MyAskAnswerActivity.class).setup();
        // The empty-list message on page "0" shows that the fresh user starts with no questions.
        Shop.until(() -> shows(page(list.get(), "0"), "暂无相关问答～"));
        list.get().findViewById(R.id.iv_ask).performClick();
        // Under Robolectric, tapping the ask icon only records the intent; the create screen is
        // then built from that same intent.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CreateAskAnswerActivity.class.getName(), next.getComponent().getClassName());

        CreateAskAnswerActivity ask = Robolectric.buildActivity(CreateAskAnswerActivity.class, next).setup().get();
        // All three required inputs (type, content and birth year) are filled, in the order the
        // validation test checks them; sex is set as well.
        pickType(ask, "男科");
        ((EditText) ask.findViewById(R.id.et_content)).setText("晚上睡不好怎么办");
        pickBirthYear(ask);
        ((TextView) ask.findViewById(R.id.rb_sex_woman)).performClick();
        ask.findViewById(R.id.tv_submit).performClick();
        // Submitting is asynchronous, so the activity finishing marks success before the toast is
        // read.
        Shop.until(ask::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Stopping and restarting the existing list must bring in the new question, so the list
        // has to refresh when it returns to the foreground.
        list.pause().stop().restart().start().resume();
        Shop.until(() -> shows(page(list.get(), "0"), "晚上睡不好怎么办"));
        assertTrue(shows(page(list.get(), "0"), "待回复"));
        // Status "2" is the waiting tab and "1" the answered tab; an unanswered question may
        // appear only under "2".
        tab(list.get(), "待回复");
        Shop.until(() -> shows(page(list.get(), "2"), "晚上睡不好怎么办"));
        tab(list.get(), "已回复");
        Shop.until(() -> shows(page(list.get(), "1"), "暂无相关问答～"));
    }

    @Test
    public void answeredQuestionMovesToAnsweredAndOpensItsDetail() {
        // Two questions in different categories, of which only the first gets an answer on the
        // server, so the two tabs must split them.
        String qId = ask("1", "孩子发烧吃什么药", "2015", "男");
        ask("3", "降压药饭前吃还是饭后吃", "1960", "女");
        server.answer(qId, "请按体重服用退烧药");

        MyAskAnswerActivity list = Robolectric.buildActivity(MyAskAnswerActivity.class).setup().get();
        Shop.until(() -> shows(page(list, "0"), "孩子发烧吃什么药") && shows(page(list, "0"), "降压药饭前吃还是饭后吃"));
        tab(list, "已回复");
        Shop.until(() -> shows(page(list, "1"), "孩子发烧吃什么药"));
        assertFalse(shows(page(list, "1"), "降压药饭前吃还是饭后吃"));
        tab(list, "待回复");
        Shop.until(() -> shows(page(list, "2"), "降压药饭前吃还是饭后吃"));
        assertFalse(shows(page(list, "2"), "孩子发烧吃什么药"));

        // Tapping a row on the answered page must open the detail screen with the question id in
        // the "qId" extra.
        click(page(list, "1"), "孩子发烧吃什么药");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MyAskAnswerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(qId, detail.getStringExtra("qId"));
    }

    @Test
    public void detailShowsQuestionAndAnswerOnceAnswered() {
        String qId = ask("2", "经常腰酸怎么调理", "1990", "男");
        // Before an answer, the question text appears with two leading spaces and the answer block
        // stays hidden.
        MyAskAnswerDetailActivity waiting = detail(qId);
        Shop.until(() -> shows(waiting.getWindow().getDecorView(), "  经常腰酸怎么调理"));
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_answer).getVisibility());

        server.answer(qId, "注意休息，少久坐");
        // A second detail screen is built after the answer, so it loads the answered state from
        // the start.
        MyAskAnswerDetailActivity answered = detail(qId);
        Shop.until(() -> shows(answered.getWindow().getDecorView(), "  注意休息，少久坐"));
        View screen = answered.getWindow().getDecorView();
        // Computed from the clock rather than fixed, so the expected age stays right in any year.
        int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1990;
        // "男科" is the category this screen shows for the cat_id "2" sent in ask().
        assertTrue(shows(screen, "性别：男") && shows(screen, "年龄：" + age) && shows(screen, "男科"));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.ll_answer).getVisibility());
    }

    @Test
    public void unknownQuestionShowsTheServersMessage() {
        // An id that no question has; the screen must pass on the server's own error text as a
        // toast.
        detail("999999999");
        Shop.until(() -> "问题不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submitNeedsTypeContentAndBirthYear() {
        // Each submit with one more field filled moves the toast to the next missing field, so the
        // checks run in the order type, content, birth year.
        CreateAskAnswerActivity ask = Robolectric.buildActivity(CreateAskAnswerActivity.class).setup().get();
        View submit = ask.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请选择问题分类", ShadowToast.getTextOfLatestToast());
        pickType(ask, "常见病");
        submit.performClick();
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("   ");
        submit.performClick();
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("咳嗽");
        submit.performClick();
        assertEquals("请选择出生年份", ShadowToast.getTextOfLatestToast());
        // After a pause the screen is still open and the server holds no question, so no invalid
        // submit reached the server.
        Shop.settle(300);
        assertFalse(ask.isFinishing());
        assertEquals(0, list("0").size());
    }

    @Test
    public void secondPageIsAppendedOnScroll() {
        // Twelve questions are more than the first load shows, at least ten, so scrolling to the
        // end must fetch and append the rest.
        for (int i = 1; i <= 12; i++) ask("1", "问题" + i, "1980", "女");
        MyAskAnswerActivity list = Robolectric.buildActivity(MyAskAnswerActivity.class).setup().get();
        RecyclerView rv = page(list, "0").findViewById(R.id.rv_ask);
        Shop.until(() -> rv.getAdapter().getItemCount() >= 10);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Appending rather than replacing: the adapter's data grows to all twelve.
        Shop.until(() -> ((MyAskAnswerAdapter) rv.getAdapter()).getData().size() == 12);
        rv.scrollToPosition(11);
        // Position 11 holds "问题1", the oldest question, because the list starts with the newest.
        Shop.until(() -> shows(rv, "问题1"));
    }

    /**
     * Builds the detail screen straight from an intent carrying the same "qId" extra that the list
     * passes.
     */
    private MyAskAnswerDetailActivity detail(String qId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAskAnswerDetailActivity.class).putExtra("qId", qId);
        return Robolectric.buildActivity(MyAskAnswerDetailActivity.class, intent).setup().get();
    }

    /**
     * Opens the type dialog and waits until its fragment exists, has a view and lists the wanted
     * type, then taps that type. The dialog must then close and the form must show the chosen
     * type.
     */
    private static void pickType(CreateAskAnswerActivity ask, String type) {
        ask.findViewById(R.id.rl_type).performClick();
        Shop.until(() -> typeDialog(ask) != null && typeDialog(ask).getView() != null
                && shows(typeDialog(ask).getView(), type));
        click(typeDialog(ask).getView(), type);
        Shop.settle(100);
        assertNull(typeDialog(ask));
        assertEquals(type, ((TextView) ask.findViewById(R.id.tv_type)).getText().toString());
    }

    /**
     * Returns the dialog only while it is attached to the activity's fragment manager, so null
     * means it has been dismissed.
     */
    private static AskAnswerTypeDialog typeDialog(CreateAskAnswerActivity ask) {
        for (Fragment f : ask.getSupportFragmentManager().getFragments())
            if (f instanceof AskAnswerTypeDialog) return (AskAnswerTypeDialog) f;
        return null;
    }

    /**
     * Sets a full date in the picker and confirms it; only the year reaches the form, shown as
     * "1985年".
     */
    private static void pickBirthYear(CreateAskAnswerActivity ask) {
        ask.findViewById(R.id.ll_age).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1985, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.settle(50);
        assertEquals("1985年", ((TextView) ask.findViewById(R.id.tv_age)).getText().toString());
    }

    /** The view of the list page for a status ("0" all, "2" waiting, "1" answered). */
    private static View page(Activity a, String status) {
        // The status comes from each fragment's arguments, not from its position, so tab order
        // does not matter.
        for (Fragment f : ((MyAskAnswerActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof MyAskAnswerFragment && status.equals(f.getArguments().getString("status")))
                return f.getView();
        // Throws rather than returning null, so a missing page fails with its status in the
        // message.
        throw new AssertionError("no page " + status);
    }

    private static void tab(Activity a, String text) {
        // Finds the tab by its visible label anywhere in the window.
        click(a.getWindow().getDecorView(), text);
    }

    /** Asks a question as this test's user; answers its id. */
    private String ask(String catId, String text, String birthYear, String sex) {
        // Posts the question straight to the server, bypassing the create screen.
        Shop.post(token, "user_voucher/save_interlucation.htm", "cat_id", catId, "q_name", text, "user_age", birthYear, "user_sex", sex);
        // Relies on the all-status list putting the newest question first to return the id just
        // created.
        return list("0").get(0).getAsJsonObject().get("qId").getAsString();
    }

    private com.google.gson.JsonArray list(String status) {
        // Asks for page 1 with up to 50 rows, which covers every test here, so the result is the
        // whole list for that status.
        return Shop.post(token, "user_voucher/interlucation_list.htm", "q_status", status, "pageNo", "1", "pageSize", "50").getAsJsonArray("list");
    }
}
