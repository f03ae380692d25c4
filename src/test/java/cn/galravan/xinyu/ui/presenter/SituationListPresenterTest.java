package cn.galravan.xinyu.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.service.publish.PublishSchoolService;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/**
 * The campus feed as SchoolsFragment runs it (SituationListPresenter on SituationModel): the records the
 * server holds, page by page, and a post published through PublishSchoolService at the head of the next list.
 */
@RunWith(RobolectricTestRunner.class)
public class SituationListPresenterTest {

    @Rule
    public ServerRule server = new ServerRule("core.json");

    private final Feed view = new Feed();
    private SituationListPresenter presenter;

    @Before
    public void logInAndCreatePresenter() {
        // the feed is for logged-in users: the session headers the login stores
        HttpHeaderProvider headers = App.getInstance().getHttpHeaderProvider();
        // The session the stub server opens for this account, so the feed's requests are taken as
        // logged in.
        headers.setSession(server.server().openSession("20180001"));
        headers.setToken("token");
        presenter = new SituationListPresenter();
        App.getInstance().inject(presenter);
        presenter.create(null);
        presenter.takeView(view);
    }

    /** Runs a load and answers the ids of the page the view got. */
    private List<String> ids(Runnable load) {
        // Only the page is cleared: once an error has come, every later wait ends at once and
        // answers an empty list.
        view.page = null;
        load.run();
        // An error ends the wait too, and the list is then empty.
        assertTrue(Screens.waitUntil(() -> view.page != null || view.error != null));
        List<String> ids = new ArrayList<>();
        if (view.page != null) {
            for (Situation situation : view.page.getData()) ids.add(situation.getId());
        }
        return ids;
    }

    @Test
    public void theFeedPagesThroughTheServersRecords() {
        // The first page is eight records, the newest id first.
        assertEquals(Arrays.asList("10", "9", "8", "7", "6", "5", "4", "3"),
                ids(() -> presenter.reloadFirstPage("all_school")));
        assertEquals(1, view.pageNum);
        // The next page is asked for by a time, not a number, yet the presenter still counts it as
        // page 2.
        assertEquals(Arrays.asList("2", "1"), ids(() -> presenter.loadNextPage("all_school", "2018-09-03 08:00:00")));
        assertEquals(2, view.pageNum);

        // past the end: the server's "no records", which SchoolsFragment's error handler ends the list on
        assertEquals(Arrays.asList(), ids(() -> presenter.loadNextPage("all_school", "2018-09-01 08:00:00")));
        assertEquals(100, ((ResultException) view.error).getErrCode());
        // The failed load was the third page.
        assertEquals(3, view.errorPage);
    }

    @Test
    public void aPublishedPostLeadsTheNextList() {
        Intent intent = new Intent(App.getInstance(), PublishSchoolService.class)
                .putExtra("content", "新学期新气象")
                .putStringArrayListExtra("files", new ArrayList<String>());
        ServiceController<PublishSchoolService> service = Robolectric.buildService(PublishSchoolService.class, intent).create();
        // the feed reloads once the post is out, as SchoolsFragment's publish listener does
        service.get().setPublishComplete(() -> presenter.reloadFirstPage("all_school"));

        // The wait ends on the page the reload delivers, not on the publish itself.
        List<String> ids = ids(() -> service.startCommand(0, 1));

        // The new post, 11, leads, and record 3 falls off the eight-record first page.
        assertEquals(Arrays.asList("11", "10", "9", "8", "7", "6", "5", "4"), ids);
        Situation posted = view.page.getData().get(0);
        assertEquals("新学期新气象", posted.getContent());
        assertEquals("1001", posted.getSender());
        // SchoolsFragment lays a post out by its type
        assertEquals("image", posted.getType());
    }

    /** SchoolsFragment's list callbacks. */
    private static class Feed implements XCallBack2Paging<Object> {
        DataPattern<List<Situation>> page;
        int pageNum;
        Throwable error;
        int errorPage;

        @Override
        @SuppressWarnings("unchecked")
        public void onInvalidateListAndMore(Object data, String info, int pageNum) {
            this.page = (DataPattern<List<Situation>>) data;
            this.pageNum = pageNum;
        }

        @Override
        public void onError(Throwable throwable, int page) {
            this.error = throwable;
            this.errorPage = page;
        }

        @Override
        public void onInvalidateUI(Object data, String info) {
        }

        @Override
        public void onInvalidateView(Object data, Object info) {
        }
    }
}
