/*
 * Checks the user's own profile pages through a server rule built from me.json: the profile rows,
 * the edit page each row starts for a result, the avatar pick-and-crop chain, the QR page and the
 * scanner. Each test logs in and then drives the pages. It proves what was sent by reading the
 * user record with id "1001" back from the server's store through me(). Results travel between
 * pages by hand: the test keeps each started intent and passes the child's result code and intent
 * to the parent's shadow receiveResult.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

/** The user's own profile: the info rows and their editing, the avatar, the QR code and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public ServerRule server = new ServerRule("me.json");

    @Before
    public void loggedIn() {
        PageChecks.clicksEnabled();
        Screens.login("20180001", "123456");
    }

    /**
     * Opens the profile for the user the app's user provider holds after login, the same user
     * object the page would get from the app.
     */
    private static PersonalInfoPage openProfile() {
        return Screens.open(PersonalInfoPage.class,
                PersonalInfoPage.createIntent(App.getInstance(), App.getInstance().getAppComponent().userDataProvider().getUser()));
    }

    /**
     * Reads the record fresh from the store on every call, so an assertion sees the state after
     * the save. get(0) throws if no user with id "1001" exists.
     */
    private JsonObject me() {
        return server.server().store().records("users", u -> "1001".equals(u.get("id").getAsString())).get(0);
    }

    /**
     * Checks the class in the intent before opening it. A row wired to the wrong page then fails
     * here with a class name, not later with a missing view.
     */
    private static InfoEditPage openEdit(Intent intent) {
        assertEquals(InfoEditPage.class.getName(), intent.getComponent().getClassName());
        return Screens.open(InfoEditPage.class, intent);
    }

    @Test
    public void theProfileShowsTheUserAndANewNickIsSaved() {
        PersonalInfoPage page = openProfile();
        assertEquals("小明", page.nickText.getText().toString());
        assertEquals("好好学习", page.moodText.getText().toString());

        PageChecks.tap(page.mLlNickRoot);
        // The intent is kept because receiveResult further down needs this same intent to route
        // the edit result back to the profile page.
        Intent editIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        InfoEditPage edit = openEdit(editIntent);
        assertEquals("小明", edit.mEtInput.getText().toString());
        edit.mEtInput.setText("小明同学");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Polls until the edit page finishes, since the save may complete after the menu click has
        // returned.
        assertTrue(Screens.waitUntil(edit::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("小明同学", me().get("nick").getAsString());
        // Only the nick may change on the server. The mood check proves the nick save did not
        // overwrite the other field.
        assertEquals("the mood stays", "好好学习", me().get("mood").getAsString());

        // Passing the edit page's own result code and intent to the profile page is what updates
        // the nick text and the user provider's "user_nick".
        shadowOf(page).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("小明同学", page.nickText.getText().toString());
        assertEquals("小明同学", App.getInstance().getAppComponent().userDataProvider().getUserProperty("user_nick"));
    }

    @Test
    public void anEmptyNickIsRefusedAndABlankMoodSavesTheDefault() {
        InfoEditPage nick = openEdit(InfoEditPage.newIntent(App.getInstance(), InfoEditPage.NICK, "小明"));
        nick.mEtInput.setText("");
        shadowOf(nick).clickMenuItem(R.id.action_save);
        // An empty nick is refused with a toast, and the edit page stays open, so nothing is sent.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        InfoEditPage mood = openEdit(InfoEditPage.newIntent(App.getInstance(), InfoEditPage.MOOD, "好好学习"));
        // Two spaces rather than an empty string: whitespace alone counts as blank, and a blank
        // mood is saved as the default text instead of being refused like a blank nick.
        mood.mEtInput.setText("  ");
        shadowOf(mood).clickMenuItem(R.id.action_save);
        assertTrue(Screens.waitUntil(mood::isFinishing));
        assertEquals("这个人很懒，什么都没写", me().get("mood").getAsString());
        // The nick is unchanged on the server because the refused nick was never sent.
        assertEquals("小明", me().get("nick").getAsString());
    }

    @Test
    public void anUnchangedValueIsNotSent() {
        InfoEditPage mood = openEdit(InfoEditPage.newIntent(App.getInstance(), InfoEditPage.MOOD, "好好学习"));
        // Saving the value it was opened with ends the page at once with RESULT_CANCELED. No
        // waitUntil is needed, because finishing happens inside the click.
        shadowOf(mood).clickMenuItem(R.id.action_save);
        assertTrue(mood.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mood).getResultCode());
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws IOException {
        PersonalInfoPage page = openProfile();
        Screens.tapText(page, "头像");
        // Item 1 of the avatar dialog is the choice that starts an ACTION_PICK intent, as the next
        // assertion checks.
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 1);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A small file is written at the page's 1x1 JPEG path. mkdirs comes first because that
        // folder may not exist yet in a fresh test run.
        File cropped = new File(page.config._1x1JPEGPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        // The pick result names the file. The page answers by starting a crop for a result, whose
        // intent is read next.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        // An empty RESULT_OK from the crop is enough here, because the test already put the file
        // at the path that config names.
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The outcome shows as a snackbar, not a toast, so the test polls its text until it is
        // "上传头像成功".
        assertTrue(Screens.waitUntil(() -> "上传头像成功".equals(PageChecks.snackbar(page))));
    }

    @Test
    public void theQRCodeShowsAndItsButtonOpensTheScanner() {
        PersonalInfoPage profile = openProfile();
        PageChecks.tap(profile.mLlCordRoot);
        Intent next = Screens.nextStarted();
        assertEquals(MyQRCodePage.class.getName(), next.getComponent().getClassName());
        MyQRCodePage page = Screens.open(MyQRCodePage.class, next);
        assertNotNull(page.ivQrCode.getDrawable());

        PageChecks.tap(page.mBtn);
        Intent scan = Screens.nextStarted();
        assertEquals(ScanQRCodePage.class.getName(), scan.getComponent().getClassName());
        // The scan type travels in an extra whose key is the scanner's simple name plus
        // ".scan_type". "sacn_user_id" is the literal the code uses, spelled as it stands.
        assertEquals("sacn_user_id", scan.getStringExtra(ScanQRCodePage.class.getSimpleName() + ".scan_type"));
        // After the scanner intent has been taken, no other start may be waiting, so the button
        // starting the scanner twice fails here.
        assertNull("the scanner opens once", shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theScannersUsageTipOpensAndCloses() {
        ScanQRCodePage page = Screens.open(ScanQRCodePage.class, ScanQRCodePage.createIntent(App.getInstance(), "sacn_user_id"));
        PageChecks.tap(page.mBtnUseTip);
        assertTrue(page.popupWindow.isShowing());
        PageChecks.tap(page.popupWindow.getContentView().findViewById(R.id.btn_use));
        assertFalse(page.popupWindow.isShowing());
    }

    @Test
    public void aScannedUserIsFollowed() {
        ScanQRCodePage page = Screens.open(ScanQRCodePage.class, ScanQRCodePage.createIntent(App.getInstance(), "sacn_user_id"));
        // Calls the scanner's success callback directly with a user id and skips the camera. The
        // page must then follow that user, finish and toast.
        page.onScanQRCodeSuccess("1003");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Exactly one Attention record must link fan "1001" to id "1003", so a repeated follow
        // request would fail the count.
        assertEquals(1, server.server().store().records("Attention",
                r -> r.has("fan") && "1001".equals(r.get("fan").getAsString()) && "1003".equals(r.get("id").getAsString())).size());
    }
}
