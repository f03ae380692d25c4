/*
 * Runs the skill screens' network requests as Nucleus restartables, each registered under an
 * integer id in onCreate and delivered to an XCallBack2Paging view. The public load methods first
 * write the shared request fields itemId, query, filter and pageNo, then call start(id). Each
 * factory reads those fields when it runs, so they must be set before start. Paged results go back
 * with a tag and page number so the view can ask for the next page through loadNextPage with the
 * same tag. restartableFirst delivers only the first emission of each request.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.SkillModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import io.reactivex.Observable;

import java.util.HashMap;

public class SkillPresenter extends BaseRxPresenter<XCallBack2Paging> {

    /**
     * Maps a view tag to a restartable id for loadFirstPage and loadNextPage. A tag missing from
     * the map yields null, and unboxing it for start(int) throws a NullPointerException.
     */
    private static final HashMap<String, Integer> PAGE_IDS = new HashMap<>();

    /**
     * Set by SkillPresenterMembersInjector. Every factory except id 0 dereferences it.
     */
    SkillModel skillModel;

    /**
     * Set by SkillPresenterMembersInjector. Only id 0 uses it.
     */
    SystemModel dataManager;

    /**
     * The success and error callbacks read this field when they run, not when the request starts.
     * They report the page held at delivery time.
     */
    private int pageNo;

    private String itemId;
    private String query;
    private String filter;

    static {
        PAGE_IDS.put("skill_up", 1);
        PAGE_IDS.put("classify", 2);
        PAGE_IDS.put("search_result_4_title", 3);
        // The key is the text "1014", which id 4's success callback passes back as its tag, so a
        // later loadNextPage with that tag restarts id 4.
        PAGE_IDS.put(String.valueOf(1014), 4);
        PAGE_IDS.put("about", 5);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Id 0 takes no request fields. It hands only getData() to the view under the tag
        // "in_info" and reports errors with page -1 because it is not paged.
        restartableFirst(
                0,
                () -> dataManager.getRmsInfo()
                        .compose(new AndroidSchedulerTransformer<>()),
                (paged, patternVersion) -> paged.onInvalidateView(
                        patternVersion.getData(), "in_info"),
                (xPaging, throwable) -> xPaging.onError(throwable, -1));
        // Id 1 pages through skills by pageNo and query. Its tag "skill_up" is also the PAGE_IDS
        // key for id 1, which closes the paging loop.
        restartableFirst(
                1,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillData>> create() {
                        return skillModel.fetchSkills(pageNo, query)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillData> skillDataDataPattern) {
                        xCallBack2Paging.onInvalidateListAndMore(skillDataDataPattern, "skill_up", pageNo);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, pageNo);
                    }
                });
        // Id 2 is like id 1 but filtered by itemId, and it reports under "classify", which maps
        // back to id 2.
        restartableFirst(
                2,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillData>> create() {
                        return skillModel.fetchSkillsById(itemId, pageNo, query)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillData> skillDataDataPattern) {
                        xCallBack2Paging.onInvalidateListAndMore(skillDataDataPattern, "classify", pageNo);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, pageNo);
                    }
                });

        // Id 6 is a single non-paged lookup of one video's detail by itemId. It is reachable only
        // through loadSkillDetail, so it reports _IGNORE and page -1.
        restartableFirst(
                6,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillVideoDetail>> create() {
                        return skillModel.fetchVideoDetail(itemId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillVideoDetail>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillVideoDetail> skillDataDataPattern) {
                        xCallBack2Paging.onInvalidateUI(skillDataDataPattern, XCallBack._IGNORE);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 7 reads itemId, which searchSkills fills with the search text rather than an item id.
        restartableFirst(
                7,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillData4Search>> create() {
                        return skillModel.fetchSearchData(itemId)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillData4Search>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillData4Search> skillDataDataPattern) {
                        xCallBack2Paging.onInvalidateUI(skillDataDataPattern, "search_result_4_detail");
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
        // Id 3 uses filter, pageNo and query. Unlike the list ids, it passes only getData() to
        // onInvalidateView along with the page number.
        restartableFirst(
                3,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillSearchTitleData>> create() {
                        return skillModel.searchSkillTitles(filter, pageNo, query)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillSearchTitleData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillSearchTitleData> skillSearchTitleDataDataPattern) {
                        xCallBack2Paging.onInvalidateView(skillSearchTitleDataDataPattern.getData(), pageNo);
                    }
                }, new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, pageNo);
                    }
                });

        // Id 4 fetches by title using filter, pageNo and query, and reports under "1014" so paging
        // routes back here.
        restartableFirst(
                4,
                new nucleus5.presenter.Factory() {
                    @Override
                    public Observable<DataPattern<SkillData>> create() {
                        return skillModel.fetchSkillsByTitle(filter, pageNo, query)
                                .compose(new ExceptionTransformer<>())
                                .compose(new AndroidSchedulerTransformer<>());
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<SkillData> skillDataDataPattern) {
                        xCallBack2Paging.onInvalidateListAndMore(skillDataDataPattern, String.valueOf(1014), pageNo);
                    }
                },
                new io.reactivex.functions.BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, pageNo);
                    }
                });
    }

    /**
     * Resetting query to "" and pageNo to 1 drops any earlier search text. For example,
     * loadFirstPage("classify", "7", null) sets itemId "7" and starts id 2, which calls
     * fetchSkillsById("7", 1, "").
     */
    public void loadFirstPage(String tag, String itemId, String filter) {
        this.itemId = itemId;
        this.query = "";
        this.pageNo = 1;
        this.filter = filter;
        start(PAGE_IDS.get(tag));
    }

    /**
     * All four fields are overwritten. For example, loadNextPage("skill_up", id, 3, "abc", f)
     * starts id 1 with fetchSkills(3, "abc").
     */
    public void loadNextPage(String tag, String itemId, int offset, String query, String filter) {
        this.itemId = itemId;
        this.query = query;
        // offset is the page to ask for: the pages pass the page after the one that arrived.
        this.pageNo = offset;
        this.filter = filter;
        start(PAGE_IDS.get(tag));
    }

    /**
     * Only itemId is set. pageNo, query and filter keep their last values, but id 6 does not read
     * them.
     */
    public void loadSkillDetail(String itemId) {
        this.itemId = itemId;
        start(6);
    }

    /**
     * The text goes into itemId because id 7's factory reads itemId, not query.
     */
    public void searchSkills(String query) {
        this.itemId = query;
        start(7);
    }

    /**
     * Id 0 reads no fields, so nothing is set before starting it.
     */
    public void loadSkillUp() {
        start(0);
    }
}
