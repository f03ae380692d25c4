/*
 * Tests the settings page and the About and feedback pages that it opens, against a ServerRule
 * seeded with "settings.json". Before each test, clicks are enabled and a user is logged in. Pages
 * are opened through their newIntent factories. Navigation is checked through started(), which
 * reads the next started activity, and server effects through the stored records.
 */
package cn.galravan.xinyu.ui.view.topic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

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
import cn.galravan.xinyu.ui.view.topic.me.verify.IdentifyInfoPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.BindPhonePage;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.ReBindPhonePage;

/** The settings page: the version check, the verification status, its rows, logging out, clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public ServerRule server = new ServerRule("settings.json");

    @Before
    public void loggedIn() {
        // Runs before the login in every test.
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    private static String started() {
        Intent next = Screens.nextStarted();
        // Returns null when nothing was started, so an assertEquals on a missing navigation fails
        // as a mismatch rather than a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theVersionCheckFindsTheAppCurrentOrOffersTheUpdate() {
        SettingsPage page = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance()));
        // Opening the page checks the version straight away; the seeded version counts as current,
        // so the "up to date" toast appears without a tap.
        assertTrue(Screens.waitUntil(() -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast())));

        JsonObject newer = new JsonObject();
        newer.addProperty("subVersion", "1080");
        newer.addProperty("version", "3.4.9");
        // Every AppVersion record is replaced, so the second check finds the newer version.
        server.server().store().update("AppVersion", r -> true, newer);
        PageChecks.tap(page.tvCheckVersion);
        assertTrue(Screens.waitUntil(() -> PageChecks.latestDialog() != null));
        // The dialog joins version and subVersion as "version-(subVersion)", so 3.4.9 and 1080
        // give "3.4.9-(1080)".
        assertTrue(PageChecks.dialogText(PageChecks.latestDialog()).contains("3.4.9-(1080)"));
    }

    @Test
    public void theVerificationStatusIsShownAndOpensTheIdentity() {
        // With the "verify" extra the page loads the verification status, and the next line polls
        // until its tip reads "认证通过".
        SettingsPage page = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        assertTrue(Screens.waitUntil(() -> "认证通过".equals(page.mTvRealVerifyTip.getText().toString())));
        // Loading the status also saves the user's phone number into the user properties.
        assertEquals("13800000001", App.getInstance().getAppComponent().userDataProvider().getUserProperty("user_phone"));
        Screens.tapText(page, "实名认证");
        assertEquals(IdentifyInfoPage.class.getName(), started());
    }

    @Test
    public void theRowsOpenTheirPages() {
        SettingsPage page = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        Screens.waitUntil(() -> Screens.shown(page.mTvRealVerifyTip));
        PageChecks.tap(page.mTvAbout);
        assertEquals(AboutPage.class.getName(), started());
        // Each tap is followed by reading the next started intent, so the taps have to be checked
        // in this order.
        PageChecks.tap(page.mTvBindViewPhone);
        assertEquals(BindPhonePage.class.getName(), started());
        PageChecks.tap(page.mTvReBindViewPhone);
        assertEquals(ReBindPhonePage.class.getName(), started());
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLogin() {
        SettingsPage page = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance()));
        PageChecks.tap(page.mTvExit);
        PageChecks.confirm(PageChecks.latestDialog());
        assertEquals(LoginPage.class.getName(), started());
        assertTrue(page.isFinishing());
        // After logout the account identity is the empty string.
        assertEquals("", App.getInstance().getAppComponent().accountManager().getIdentity());
    }

    @Test
    public void theCacheIsClearedOnConfirmation() {
        SettingsPage page = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance()));
        Screens.tapText(page, "清除缓存");
        PageChecks.confirm(PageChecks.latestDialog());
        assertTrue(ShadowToast.showedToast("清理完成"));
    }

    @Test
    public void theAboutPageShowsItsTitle() {
        AboutPage page = Screens.open(AboutPage.class, AboutPage.newIntent(App.getInstance()));
        assertTrue(PageChecks.showsText(page, "关于"));
    }

    @Test
    public void aFeedbackPictureTappedIsShownAmongThePickedOnes() {
        SettingsFeedInputPage page = Screens.open(SettingsFeedInputPage.class, SettingsFeedInputPage.newIntent(App.getInstance()));
        Screens.tapIcon(page.findViewById(R.id.ivb_add));
        Intent picker = Screens.nextStarted();
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"));
        // The picker's result is delivered by hand, with two paths under the SELECTED_PHOTOS
        // extra.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        Screens.idle();
        // Row 1 of rv_pics is the second picked photo.
        PageChecks.row((RecyclerView) page.findViewById(R.id.rv_pics), 1).findViewById(R.id.sdv_pic).performClick();
        Intent viewer = Screens.nextStarted();
        // The viewer gets the whole picked list and the index of the tapped one, here 1.
        assertEquals(chosen, viewer.getStringArrayListExtra("photo_browser_urls"));
        assertEquals(1, viewer.getIntExtra("photo_browser_index", -1));
    }

    @Test
    public void feedbackOfTenLettersOrMoreIsSent() {
        SettingsFeedInputPage page = Screens.open(SettingsFeedInputPage.class, SettingsFeedInputPage.newIntent(App.getInstance()));
        // "太短了" has 3 characters, below the 10-character minimum, so nothing is sent and a toast
        // explains why.
        page.mEtInput.setText("太短了");
        PageChecks.withText(page, "提交").performClick();
        assertEquals("反馈意见不能少于10个字符", ShadowToast.getTextOfLatestToast());

        // This text has 15 characters, enough to pass the minimum.
        page.mEtInput.setText("课程表页面希望能显示周末的课程");
        PageChecks.withText(page, "提交").performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("课程表页面希望能显示周末的课程", server.server().store().records("Suggestion", r -> true).get(0).get("content").getAsString());
    }
}
