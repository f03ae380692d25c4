/*
 * These Robolectric tests drive the mztj main page and the pages it leads to, using real taps
 * against a fake server seeded from mztj.json. Each test logs in an account (Screens.login), opens
 * a page, and follows each page the app starts with openNext, which takes the next started intent,
 * checks its class and opens it. After a form is submitted, the tests read the server's store to
 * check what the app sent. Most tests reach the main page through VisitPlanTest.enter, which
 * returns only after the main page has stopped loading its journals.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.enter;
import static cn.galravan.xinyu.ui.view.topic.mztj.VisitPlanTest.text;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ActionIV;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.CreateExperiencePage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.ExperienceDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.ExperienceListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.MyMessagePage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.UserInfoPage;
import cn.galravan.xinyu.ui.view.topic.qxj.QXJMainPage;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

/**
 * The mztj main page (from the home grid; its tiles by the user's part, the university's
 * journals, the unknown user), the messages, the experiences (探亲心得) and the user's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MztjMainTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule. The tests
     * read and change its store through server.server().store().
     */
    @Rule
    public ServerRule server = new ServerRule("mztj.json");

    @Before
    public void setUp() {
        // Sets the animator duration scale to zero. Without this, a wait dialog's endless
        // animation on a page left behind would keep the main looper busy.
        noAnimations();
    }

    /** Taps the home grid's icon of the name, on whichever page of the icon pager holds it, as a user of the main page does. */
    static void tapHomeIcon(MainPage home, String name) {
        // The home grid's icons are spread over the pages of this pager.
        ViewPager pager = home.findViewById(R.id.vp_actions);
        // The pager is filled only after the page opens, so this waits for an adapter with at
        // least one page and fails if none arrives.
        assertTrue(Screens.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        View v = null;
        // The loop stops at the first page holding the name. Each page is made current without
        // smooth scrolling, and the looper is stepped so its views exist before withText looks.
        // withText matches only a shown text view whose whole text equals the name.
        for (int page = 0; v == null && page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            step();
            v = withText(pager, name);
        }
        // Fails, giving the missing name, when no page of the pager had the icon.
        assertNotNull("no icon " + name, v);
        while (!(v instanceof ActionIV)) v = (View) v.getParent();
        v.performClick();
        // Lets the click start the next page, so that openNext can find its intent.
        step();
    }

    @Test
    public void theHomeGridOpensTheLeaveAndMztjSystems() {
        // The same password is used for every seeded account.
        Screens.login("20180001", "123456");
        MainPage home = Screens.open(MainPage.class, MainPage.newIntent(App.getInstance()));
        // The same home page is tapped twice. Each openNext takes the next started intent, so the
        // first icon's page must be consumed before the second tap.
        tapHomeIcon(home, "民族团结");
        openNext(MztjMainPage.class);
        tapHomeIcon(home, "请销假");
        openNext(QXJMainPage.class);
    }

    @Test
    public void theMainPageShowsTheTilesOfTheUsersPartAndTheJournals() {
        // Account 20180001 gets all eight tiles checked below, plus the journal list.
        MztjMainPage commissioner = enter("20180001");
        for (String tile : new String[]{"探亲计划", "探亲报名", "发布通知", "活动计划", "探亲日记", "探亲相册", "我的亲戚", "探亲心得"}) {
            assertTrue(tile, Screens.shown(withText(commissioner, tile)));
        }
        RecyclerView journals = commissioner.findViewById(R.id.rv_activity);
        // The seed holds one journal, so the list has exactly one row.
        assertEquals(1, rows(journals));
        assertTrue(texts(row(journals, 0)).toString(), texts(row(journals, 0)).contains("阿依古丽家"));
        row(journals, 0).performClick();
        JournalDetailPage journal = openNext(JournalDetailPage.class);
        // The detail loads its data after it opens, so this waits until the visited-target row
        // shows the seeded family name.
        assertTrue(Screens.waitUntil(() -> "阿依古丽家".equals(value(journal.findViewById(R.id.cl_zfdx_root)))));
        // opened from the main page, a journal can't be changed
        assertFalse(Screens.shown(journal.findViewById(R.id.tv_custom)));

        // Account 20180003 gets a different layout: its first tile is the sign-up tile, tile 6 is
        // shown, and tiles 7 and 8 are hidden.
        MztjMainPage teacher = enter("20180003");
        assertEquals("探亲报名", text(teacher.findViewById(R.id.cl_1).findViewById(R.id.tv_name)));
        assertTrue(Screens.shown(teacher.findViewById(R.id.cl_6)));
        assertFalse(Screens.shown(teacher.findViewById(R.id.cl_7)));
        assertFalse(Screens.shown(teacher.findViewById(R.id.cl_8)));
    }

    @Test
    public void aUserMztjDoesNotKnowIsToldSo() {
        Screens.login("20180004", "123456");
        MztjMainPage main = Screens.open(MztjMainPage.class, MztjMainPage.createIntent(App.getInstance()));
        // The mztj login answer arrives after the page opens, so this waits for the alert rather
        // than reading it at once.
        assertTrue(Screens.waitUntil(() -> alert() != null));
        assertTrue(texts(alert().getWindow().getDecorView()).contains("温馨提示"));
    }

    @Test
    public void theMessagesOfTheUser() {
        MztjMainPage main = enter("20180001");
        // The messages link is the custom text view inside the page's fake toolbar.
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        MyMessagePage messages = openNext(MyMessagePage.class);
        RecyclerView rows = messages.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));
        assertTrue(texts(row(rows, 0)).contains("请按时提交探亲日记"));
    }

    @Test
    public void anExperienceWrittenShowsInTheListAndOpens() {
        MztjMainPage main = enter("20180001");
        // Tile cl_8 opens the experience list, which starts with one seeded row.
        main.findViewById(R.id.cl_8).performClick();
        ExperienceListPage experiences = openNext(ExperienceListPage.class);
        RecyclerView rows = experiences.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));

        experiences.findViewById(R.id.tv_custom).performClick();
        CreateExperiencePage write = openNext(CreateExperiencePage.class);
        View submit = write.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom);
        // An empty form is rejected field by field. The first toast asks for the visited target,
        // which is the title row.
        submit.performClick();
        assertEquals("请输入走访对象", ShadowToast.getTextOfLatestToast());
        type(write.findViewById(R.id.cl_title_root), "第二次探亲");
        submit.performClick();
        // With a title but no content, the next toast asks for the content.
        assertEquals("请输入走访内容", ShadowToast.getTextOfLatestToast());
        type(write.findViewById(R.id.cl_content_root), "村里修了新路");
        submit.performClick();
        // The page finishes only after the save succeeds, so waiting for isFinishing also waits
        // for the request.
        assertTrue(Screens.waitUntil(write::isFinishing));
        // The store keeps the experience under reviewTitle and reviewContent. The record is found
        // by its title, and the content must match.
        assertEquals("村里修了新路", server.server().store().records("Experience", r -> r.get("reviewTitle").getAsString().equals("第二次探亲")).get(0).get("reviewContent").getAsString());

        // back on the list (it reloads as it shows again)
        ((MaterialRefreshLayout) experiences.findViewById(R.id.refresh)).autoRefresh();
        // After the pull-down reload, the list has the seeded row plus the new one. Row 0 must be
        // the new one, since its detail shows the new title.
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        row(rows, 0).performClick();
        ExperienceDetailPage detail = openNext(ExperienceDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "第二次探亲".equals(text(detail.findViewById(R.id.tv_title)))));
        assertEquals("村里修了新路", text(detail.findViewById(R.id.tv_content)));
    }

    @Test
    public void theUsersCardChangesItsEmail() {
        MztjMainPage main = enter("20180001");
        // The card is opened through the navigator with the user_id "1" record parsed by Gson,
        // instead of by a tap. This record feeds the name and address checked below.
        UserData user = new Gson().fromJson(server.server().store().records("MztjUser", r -> r.get("user_id").getAsString().equals("1")).get(0), UserData.class);
        main.navigator.toUserInfoPage(main, user);
        UserInfoPage card = openNext(UserInfoPage.class);
        assertEquals("王专员", value(card.findViewById(R.id.cl_name_root)));
        // The card joins the address parts with two spaces each.
        assertEquals("新疆  喀什  疏附县  托克扎克镇  阿亚克村", text(card.findViewById(R.id.tv_address)));
        card.findViewById(R.id.cl_email_root).performClick();
        AlertDialog dialog = alert();
        // The email row opens an alert. Its input is the first EditText found depth-first under
        // the dialog's decor view.
        VisitPlanTest.find(dialog.getWindow().getDecorView(), EditText.class).setText("wang2@example.com");
        confirm(dialog);
        // The row updates only after the server answers, so this waits for it before checking the
        // stored email.
        assertTrue(Screens.waitUntil(() -> "wang2@example.com".equals(value(card.findViewById(R.id.cl_email_root)))));
        assertEquals("wang2@example.com", server.server().store().records("MztjUser", r -> r.get("user_id").getAsString().equals("1")).get(0).get("email").getAsString());
    }
}
