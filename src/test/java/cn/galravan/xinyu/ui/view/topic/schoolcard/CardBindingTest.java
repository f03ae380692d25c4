/*
 * Binds a campus card against the test server from two pages that share the card fields and button
 * ids. enter() fills those two fields by id, so it works on either page. One test binds from the
 * card page: first with a wrong password, which the page reports in a snackbar while it stays
 * open, then with the right one. The other starts as a user whose real-name check failed and binds
 * the card from the settings page's link.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4NYZY;
import cn.galravan.xinyu.ui.view.topic.reglogin.BindCardPage;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsPage;

/** Binding a campus card to the account: the card page's own binding, and the card verification of its college. */
@RunWith(RobolectricTestRunner.class)
public class CardBindingTest {

    @Rule
    public ServerRule server = new ServerRule("schoolcard.json");

    @Before
    public void clicks() {
        PageChecks.clicksEnabled();
    }

    /**
     * Both pages use et_card_account and et_card_password, so a plain Activity is enough here.
     */
    private static void enter(android.app.Activity page, String account, String password) {
        ((EditText) page.findViewById(R.id.et_card_account)).setText(account);
        ((EditText) page.findViewById(R.id.et_card_password)).setText(password);
    }

    @Test
    public void aCardIsBoundWithItsPassword() {
        Screens.login("20180001", "123456");
        BindCardPage4NYZY page = Screens.open(BindCardPage4NYZY.class, BindCardPage4NYZY.newIntent(App.getInstance()));
        // The bind button starts disabled while the fields are empty.
        assertFalse(page.findViewById(R.id.btn_bind_card).isEnabled());
        enter(page, "20180002", "000000");
        page.findViewById(R.id.btn_bind_card).performClick();
        // A rejected card is reported in a snackbar, not a toast, and the page stays open.
        assertTrue(Screens.waitUntil(() -> "账号或密码错误".equals(PageChecks.snackbar(page))));
        assertFalse(page.isFinishing());

        enter(page, "20180002", "123456");
        page.findViewById(R.id.btn_bind_card).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("一卡通绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStudentOfTheCardsCollegeVerifiesWithTheCard() {
        Screens.login("20180002", "123456");
        SettingsPage settings = Screens.open(SettingsPage.class, SettingsPage.newIntent(App.getInstance(), "verify"));
        // For user 20180002 the settings page shows 认证失败, and its 实名认证 entry starts BindCardPage.
        assertTrue(Screens.waitUntil(() -> "认证失败".equals(((android.widget.TextView) settings.findViewById(R.id.tv_real_verify_tip)).getText().toString())));
        Screens.tapText(settings, "实名认证");
        Intent next = Screens.nextStarted();
        assertEquals(BindCardPage.class.getName(), next.getComponent().getClassName());

        BindCardPage page = Screens.open(BindCardPage.class, next);
        enter(page, "20180001", "123456");
        page.findViewById(R.id.btn_bind_card).performClick();
        assertTrue(Screens.waitUntil(page::isFinishing));
        // This page reports success in a snackbar as it finishes, where the other card page uses a
        // toast.
        assertEquals("一卡通绑定成功", PageChecks.snackbar(page));
    }
}
