/*
 * Checks the topic pages under Robolectric against a stub server seeded from tupic.json. It covers
 * the topic page's initial empty state and the picture rows of a discussion's detail. It also
 * follows one path from a topic's discussion list: agreeing with a discussion, opening its detail,
 * getting its row position back and reaching the publish form. Topics and discussions are built
 * from inline JSON with Gson and handed to the pages through their newIntent factories.
 * CampusScreens helpers then read and wait on the lists.
 */
package cn.galravan.xinyu.ui.view.topic.tupic;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.schools.PublishSchoolsPage;

/** The topics: the topic page's first state, a topic's discussions (agreeing with one), a discussion with its comments. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Rule
    public ServerRule server = new ServerRule("tupic.json");

    @Test
    public void theTopicPageStartsWithItsEmptyState() {
        TopicMainPage page = Screens.open(TopicMainPage.class, TopicMainPage.newIntent(App.getInstance()));
        // The page's mMultiStateView and toolbarTitleView fields are read directly, with no server
        // answer awaited.
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, page.mMultiStateView.getViewState());
        assertEquals("话题", page.toolbarTitleView.getText().toString());
    }

    @Test
    public void aDiscussionWithPicturesShowsEachOfThem() {
        Screens.login("20180001", "123456");
        // attas lists two pictures, so the discussion's picture list must hold two rows.
        DiscussData discussion = new Gson().fromJson("{\"id\":\"d1\",\"topicId\":\"t1\",\"title\":\"校园美食\",\"content\":\"牛肉面\",\"userId\":\"1002\",\"userName\":\"小红\",\"attas\":[\"a.jpg\",\"b.jpg\"]}", DiscussData.class);
        TopicDiscussDetailPage detail = Screens.open(TopicDiscussDetailPage.class, TopicDiscussDetailPage.newIntent(App.getInstance(), discussion, 0));
        rows(detail.mRvContent);
        // a row per picture, the first loading its picture
        RecyclerView pics = row(detail.mRvContent, 0).findViewById(R.id.list_pics);
        assertEquals(2, pics.getAdapter().getItemCount());
        // The first cell's controller description must name a.jpg, the first entry of attas.
        assertTrue(((SimpleDraweeView) pics.getChildAt(0)).getController().toString().contains("uri=a.jpg"));
    }

    @Test
    public void aTopicListsItsDiscussionsAndADiscussionOpensWithItsComments() {
        Screens.login("20180001", "123456");
        // partNum 12 and readNum 340 appear below as the 12人参与 and 340阅读 labels.
        Topic topic = new Gson().fromJson("{\"id\":\"t1\",\"title\":\"校园美食\",\"remark\":\"\",\"logo\":\"\",\"partNum\":\"12\",\"readNum\":\"340\"}", Topic.class);
        TopicDiscussListPage list = Screens.open(TopicDiscussListPage.class, TopicDiscussListPage.newIntent(App.getInstance(), topic));
        RecyclerView discussions = list.mRv4Discuss;
        // The header shows the topic title wrapped in # marks.
        assertTrue(showsText(list, "#校园美食#"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("12人参与", "340阅读")));
        // the topic's remark, then its discussions (waited for in the adapter: laying the list out
        // while it is short shows its footer, which asks for the next page instead)
        assertTrue(await(() -> list.adapter.getItems().size() == 2));
        // at is the discussion's position and 1 - at the remark's. With the remark first as a
        // String, at = 1 and get(0) is the remark text checked next. Otherwise at = 0 and the
        // remark is get(1).
        int at = list.adapter.getItems().get(0) instanceof String ? 1 : 0;
        assertTrue(String.valueOf(list.adapter.getItems().get(1 - at)).startsWith("说说你最爱的食堂窗口"));
        // The discussion row shows its title prefixed with the topic as #校园美食#.
        assertTrue(listShows(discussions, "#校园美食#二食堂的牛肉面最好吃"));

        // agreeing with a discussion counts it
        android.view.View row = row(discussions, at);
        Screens.tapIcon(row.findViewById(R.id.iv_voted));
        // The row is fetched again, and its voted count must read 3 after the tap.
        assertTrue(await(() -> "3".equals(((TextView) row(discussions, at).findViewById(R.id.tv_voted_number)).getText().toString())));

        tap(row(discussions, at));
        Intent next = Screens.nextStarted();
        assertEquals(TopicDiscussDetailPage.class.getName(), next.getComponent().getClassName());
        TopicDiscussDetailPage detail = Screens.open(TopicDiscussDetailPage.class, next);
        assertTrue(listShows(detail.mRvContent, "同意，汤也好喝"));
        assertTrue(listShows(detail.mRvContent, "小红"));

        // the discussion goes back to its row
        detail.finish();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        // The result carries at, the position the detail was opened from, under result_int, and
        // the default -1 would show the extra missing.
        assertEquals(at, Shadows.shadowOf(detail).getResultIntent().getIntExtra("result_int", -1));

        // a discussion is written on the topic's form, which asks for no addressee (请输入用户)
        tap(list.mBtnPublishTopic);
        PublishSchoolsPage publish = openNext(PublishSchoolsPage.class);
        // The topic's publish form hides et_toUser, the addressee field.
        assertFalse(Screens.shown(publish.findViewById(R.id.et_toUser)));
    }
}
