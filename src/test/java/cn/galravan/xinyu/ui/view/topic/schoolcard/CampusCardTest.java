/*
 * Drives the campus card pages under Robolectric against a server seeded from schoolcard.json,
 * always as student 20180001, whose card is account 20180001 with holder 王小明 and a balance of
 * 35.5. setUp logs in and stores the student number that the card pages send. The main page is
 * reached through signIn, which answers its password dialog. The other pages are opened straight
 * from their intents and driven through their public fields. Results are checked in three places:
 * what the page shows (toasts, snackbars, enabled buttons, the spinner) and, through card(), the
 * server's stored card record.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The campus card: its sign-in, holder and balance, its actions, info, records, query password, loss, recharge. */
@RunWith(RobolectricTestRunner.class)
public class CampusCardTest {

    /**
     * Each test builds its own ServerRule, because JUnit makes a new instance per test method.
     */
    @Rule
    public ServerRule server = new ServerRule("schoolcard.json");

    @Before
    public void aVerifiedStudent() {
        // This setup runs before any page is opened, so every test starts logged in as 20180001.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
        // what loading the user's verification leaves: the student number the card pages sign in with
        App.getInstance().getAppComponent().userDataProvider().persistentUserProperty("user_studentId", "20180001");
    }

    private JsonObject card(String account) {
        // The first card whose account matches is returned, and get(0) throws if no card has that
        // account.
        return server.server().store().records("cards", c -> account.equals(c.get("account").getAsString())).get(0);
    }

    private static SCardMainPage signIn(String password) {
        // The main page shows its password dialog as soon as it opens, which is why isShowing is
        // true at once.
        SCardMainPage page = Screens.open(SCardMainPage.class, SCardMainPage.newIntent(App.getInstance()));
        AlertDialog dialog = page.mLoginDialog;
        assertTrue(dialog.isShowing());
        page.mEtPassword.setText(password);
        // The positive button sends the password without waiting for the answer, so every caller
        // waits for the result it needs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return page;
    }

    @Test
    public void theCardSignsInAndShowsItsHolderAndBalance() {
        SCardMainPage page = signIn("123456");
        // The balance text arriving is the sign that sign-in and loading have finished.
        assertTrue(Screens.waitUntil(() -> "35.5".equals(page.tvCash.getText().toString())));
        assertEquals("王小明", page.tvCardUser.getText().toString());
        assertEquals("10001", page.tvCardNo.getText().toString());
        assertFalse(page.mLoginDialog.isShowing());
    }

    @Test
    public void aWrongCardPasswordIsToldAndAskedAgain() {
        SCardMainPage page = signIn("000000");
        AlertDialog dialog = page.mLoginDialog;
        // The positive button turns enabled again once the refused request has ended. The dialog
        // stays open so the password can be entered again.
        assertTrue(Screens.waitUntil(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()));
        assertEquals("账号或密码错误", PageChecks.snackbar(page));
        assertTrue(dialog.isShowing());

        // Declining the dialog ends the page, because the card cannot be used without signing in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theActionsOpenTheCardsPages() {
        SCardMainPage page = signIn("123456");
        assertTrue(Screens.waitUntil(() -> !page.mLoginDialog.isShowing()));
        // The action rows are in this fixed order, so row i must start expected[i].
        String[] expected = {SCardInfoPage.class.getName(), SCardRecordMainPage.class.getName(),
                SCardRechargePage.class.getName(), SCardModPwdPage.class.getName(), SCardLostPage.class.getName()};
        Intent info = null;
        for (int i = 0; i < expected.length; i++) {
            PageChecks.row(page.rvActions, i).performClick();
            Intent next = Screens.nextStarted();
            assertEquals(expected[i], next.getComponent().getClassName());
            // The first started intent is kept and later opened as the info page with the extras
            // the main page gave it.
            if (i == 0) info = next;
        }

        SCardInfoPage infoPage = Screens.open(SCardInfoPage.class, info);
        assertTrue(PageChecks.showsText(infoPage, "王小明"));
        assertTrue(PageChecks.showsText(infoPage, "学生卡"));
        assertTrue(PageChecks.showsText(infoPage, "信息学院"));
        assertTrue(PageChecks.showsText(infoPage, "35.5"));
    }

    @Test
    public void todaysAndAPeriodsRecordsAreListed() {
        SCardRecordMainPage page = Screens.open(SCardRecordMainPage.class, SCardRecordMainPage.newIntent(App.getInstance(), "20180001"));
        SearchResultFragment today = (SearchResultFragment) page.pagerAdapter.getPage(0);
        // The first tab lists today's records, two in the fixture.
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(today.mRv4Content) == 2));
        assertTrue(PageChecks.showsText(PageChecks.row(today.mRv4Content, 0), "一食堂"));

        page.mViewPager.setCurrentItem(1);
        Screens.idle();
        HistoryFragment history = (HistoryFragment) page.pagerAdapter.getPage(1);
        // On the period tab, submit stays disabled until both dates are set in order.
        assertFalse("no period is searched before its dates", history.mBtnSubmit.isEnabled());
        // a date is picked from its row
        Screens.tap(Screens.withText(history.getView(), "开始日期"));
        // Only the opening of a date picker is checked here. The dates are then written straight
        // into the rows.
        assertTrue(PageChecks.latestDialog() instanceof android.app.DatePickerDialog);
        PageChecks.latestDialog().dismiss();
        history.mTvBegin.setText("2018/9/9");
        history.mTvEnd.setText("2018/9/5");
        // 9 September to 5 September runs backwards, so submit stays off. Moving the start to 1
        // September enables it.
        assertFalse("the period ends before it begins", history.mBtnSubmit.isEnabled());
        history.mTvBegin.setText("2018/9/1");
        assertTrue(history.mBtnSubmit.isEnabled());
        history.mBtnSubmit.performClick();
        Intent next = Screens.nextStarted();
        assertEquals(HistoryResultPage.class.getName(), next.getComponent().getClassName());

        HistoryResultPage result = Screens.open(HistoryResultPage.class, next);
        // The result page hosts the same list fragment in R.id.content.
        SearchResultFragment found = (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(Screens.waitUntil(() -> PageChecks.rows(found.mRv4Content) == 2));
        assertTrue(PageChecks.showsText(PageChecks.row(found.mRv4Content, 1), "圈存机"));
    }

    @Test
    public void theQueryPasswordIsChangedWithTheOldOne() {
        SCardModPwdPage page = Screens.open(SCardModPwdPage.class, SCardModPwdPage.newIntent(App.getInstance(), "20180001"));
        assertTrue(Screens.shown(page.mEtOldPassword));
        // The query password changes in two steps: the old password, then the new one twice.
        assertFalse("the new password comes second", Screens.shown(page.mEtPassword));
        assertFalse("no next step before the old password", page.mBtnNext.isEnabled());
        page.mEtOldPassword.setText("111111");
        PageChecks.tap(page.mBtnNext);
        assertFalse(Screens.shown(page.mEtOldPassword));
        assertTrue(Screens.shown(page.mEtPassword));
        assertFalse("nothing to submit before the new password", page.mBtnSubmit.isEnabled());
        page.mEtPassword.setText("654321");
        page.mEtPassword2.setText("654321");
        PageChecks.tap(page.mBtnSubmit);
        assertTrue(Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The page only learns the old password is wrong from the server, after the second step,
        // and it stays open.
        assertEquals("原密码错误,旧密码不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        // Back returns to the first step, and the new passwords typed earlier are kept, so the
        // next pass submits them without retyping.
        assertTrue("back goes to the first step", Screens.shown(page.mEtOldPassword));
        page.mEtOldPassword.setText("123456");
        PageChecks.tap(page.mBtnNext);
        PageChecks.tap(page.mBtnSubmit);
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The stored query password now holds the new value.
        assertEquals("654321", card("20180001").get("queryPassword").getAsString());
    }

    @Test
    public void theCardIsReportedLost() {
        SCardLostPage page = Screens.open(SCardLostPage.class, SCardLostPage.newIntent(App.getInstance(), "20180001"));
        page.editText.setText("123456");
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("挂失成功", ShadowToast.getTextOfLatestToast());
        // A successful loss report stores lost as 1 on the card record.
        assertEquals(1, card("20180001").get("lost").getAsInt());
    }

    @Test
    public void aFailedLossReportEndsTheWait() {
        // animations end at once, so a wait spinner left running doesn't keep the looper busy
        android.animation.ValueAnimator.setDurationScale(0f);
        // Stopping the server makes the loss request fail, so the spinner must end on the error
        // path too.
        server.server().stop();
        SCardLostPage page = Screens.open(SCardLostPage.class, SCardLostPage.newIntent(App.getInstance(), "20180001"));
        page.editText.setText("123456");
        PageChecks.tap(page.findViewById(R.id.btn_submit));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
        // A failed report keeps the page open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aRechargeNeedsADistrictAndItsPaymentStaysUnpaid() {
        SCardRechargePage page = Screens.open(SCardRechargePage.class, SCardRechargePage.newIntent(App.getInstance()));
        // Submit turns enabled once the holder's data has loaded.
        assertTrue(Screens.waitUntil(page.btnSubmit::isEnabled));
        assertEquals("王小明", page.tvName.getText().toString());
        // Before any amount button is tapped, priceValue already holds this value.
        assertEquals("5000", page.priceValue);

        page.btnSubmit.performClick();
        // Without a district the submit is refused locally, before any request is made.
        assertEquals("学区没有选择", ShadowToast.getTextOfLatestToast());
        assertFalse(PageChecks.waiting(page));

        page.btn100.performClick();
        page.mSpinner.setSelection(2);
        Screens.idle();
        // Spinner position 2 gives selectedCode "1", so positions and codes differ.
        assertEquals("1", page.selectedCode);
        page.btnSubmit.performClick();
        assertTrue("the payment is asked for", PageChecks.waiting(page));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
        // The order request ends without an order number and without starting another activity.
        assertNull("no payment was handed to UnionPay", page.payOrderNo);
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(page.tvErr.getText().toString().contains("服务器同步成功"));
        // The stored balance stays at its fixture value, "35.50", the same amount the main page
        // shows as 35.5.
        assertEquals("35.50", card("20180001").get("cardbalance").getAsString());
    }
}
