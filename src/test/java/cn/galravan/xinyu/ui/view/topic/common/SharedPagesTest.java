/*
 * Drives four pages that other screens open, each after the @Before login against the server that
 * ServerRule builds from common.json. Each test opens its page through Screens.open with that
 * page's own intent factory, then checks what the page shows or hands back. The report form is
 * checked by its toasts and whether it finishes, and the scanner by its result code and intent.
 * The photo browser is checked by its controller's source, and the two players by the full address
 * each builds from a relative video path.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The shared pages other pages open: the report form, the QR scanner, the photo browser, the video players. */
@RunWith(RobolectricTestRunner.class)
public class SharedPagesTest {

    /**
     * JUnit applies this rule around each test, so every page below talks to a server seeded from
     * common.json.
     */
    @Rule
    public ServerRule server = new ServerRule("common.json");

    /**
     * Runs before each test, so every page opens with this account logged in.
     */
    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    @Test
    public void aReportNeedsMoreThanFourCharactersAndThanksTheUser() {
        // The intent carries the id "1" and the type "situation"; the test checks only the form's
        // length rule and its submit, not how these two values are used.
        AccusePage page = Screens.open(AccusePage.class, AccusePage.createIntent(App.getInstance(), "1", "situation"));
        EditText text = page.findViewById(R.id.et_acc);
        // Two characters fall short of the rule the toast states, so the click only warns and the
        // page stays open instead of submitting.
        text.setText("广告");
        page.btnAcc.performClick();
        assertEquals("请输入四个以上字符", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // the wait spinner's endless animation would keep the looper busy: animations off, as a device can set them
        ValueAnimator.setDurationScale(0f);
        // Eight characters pass the check, so this click submits; waitUntil polls until the
        // server's answer finishes the page, and only then is the thanks toast the latest one.
        text.setText("发布虚假广告信息");
        page.btnAcc.performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("谢谢反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScannerHandsTheCodeBack() {
        // The toast below comes from opening alone, before any code is scanned.
        QRScanPage page = Screens.open(QRScanPage.class, QRScanPage.newIntent(App.getInstance()));
        // the camera stand-in can't open: the page says so
        assertEquals("二维码识别错误！", ShadowToast.getTextOfLatestToast());
        // what the decoder reports for a code in front of the camera
        page.onScanQRCodeSuccess("http://server.example/u/1002");
        // A single onScanQRCodeSuccess call is enough to finish the page with RESULT_OK, and the
        // scanned text comes back under EXTRA_SCAN_RESULT, which is how the caller receives the
        // code.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("http://server.example/u/1002", shadowOf(page).getResultIntent().getStringExtra(QRScanPage.EXTRA_SCAN_RESULT));
    }

    @Test
    public void thePhotoBrowserShowsThePhotoOfTheAddress() {
        AvatarBrowserPage page = Screens.open(AvatarBrowserPage.class,
                AvatarBrowserPage.createIntent(App.getInstance(), "http://server.example/upload/avatar.png", null));
        assertNotNull(page.photoDraweeView.getController());
        // The controller's toString is passed as the failure message, so a mismatch prints what
        // was actually set; only the path part of the address is required in it.
        assertTrue(page.photoDraweeView.getController().toString(), page.photoDraweeView.getController().toString().contains("upload/avatar.png"));
    }

    @Test
    public void thePlayersPlayTheVideoFromTheResourceHost() {
        // Both players receive a path relative to this host, and the expected address is host plus
        // path, e.g. the host followed by "video/h1-1.mp4".
        String host = "http://app.service.example:8092/";
        NewCommonPlayerPage player = Screens.open(NewCommonPlayerPage.class,
                NewCommonPlayerPage.newIntent(App.getInstance(), "video/h1-1.mp4", "往期一"));
        // playUrl is filled in asynchronously, so the test waits for it to be non-null before
        // comparing.
        assertTrue(Screens.waitUntil(() -> player.playUrl != null));
        assertEquals(host + "video/h1-1.mp4", player.playUrl);

        CommonVideoPlayPage page = Screens.open(CommonVideoPlayPage.class,
                CommonVideoPlayPage.createIntent(App.getInstance(), "video/a.mp4", "宣传片"));
        // Once the player's data sources are set, its current URL and title view are ready to
        // compare.
        assertTrue(Screens.waitUntil(() -> page.mVideoPlay.dataSourceObjects != null));
        assertEquals(host + "video/a.mp4", page.mVideoPlay.getCurrentUrl());
        assertEquals("宣传片", page.mVideoPlay.titleTextView.getText().toString());
    }
}
