/*
 * Shows a paged list of activity records for one member, or for the signed-in user when no member
 * id was passed, and lets the user open, edit or delete a record. Loads go through loadData, which
 * sets the presenter's targetId and pageIndex and then starts request 50. Results come back
 * through onInvalidateListAndMore on success or onError on failure. The page counter is shared
 * between these paths and only advances on success, so page 1 replaces the list and later pages
 * append to it. Login and edit screens return with request code 888, and a successful return
 * forces a refresh.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.mvp.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;
import cn.galravan.xinyu.ui.adapter.three21.itemview.RecordIV;
import cn.galravan.xinyu.ui.view.cas.CASLoginPage;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class RecordFt extends LazyFragment<ActivityDetailPresenter>
        implements ItemClickListener<ActRecord>,
        XCallBackPlus<Three21_DataPattern> {
    /**
     * Evaluates to "RecordFt.Id". RecordPage does not put this key in its arguments, so memberId
     * stays empty for its tabs and the signed-in user's id is used.
     */
    public static final String EXTRA_ID = RecordFt.class.getSimpleName() + ".Id";

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;

    RecyclerMultiAdapter adapter;
    /**
     * Next page to request. It is reset to 1 for a full load and incremented in
     * onInvalidateListAndMore after each successful page, so a failed load-more retries the same
     * page.
     */
    int page;

    String memberId;
    int recordType;

    /**
     * targetId is a presenter field that deleteActivity also overwrites, so every list load sets
     * it again before starting.
     */
    private void loadData(int page) {
        getPresenter().targetId = TextUtils.isEmpty(memberId) ?
                userDataProvider.getUserProperty321("321_user_id") :
                memberId;
        getPresenter().pageIndex = page;
        getPresenter().start(50);
    }

    @Override
    public void initVariables(Bundle configs) {
        // May be null when the caller gave no id; loadData treats null and empty alike and falls
        // back to the stored user id.
        memberId = configs.getString(EXTRA_ID);
        // Copied onto every loaded item as its type. It defaults to 0 when absent, and RecordPage
        // passes 1.
        recordType = configs.getInt(RecordPage.TYPE_KEY, 0);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each ActRecord is rendered by RecordIV, and item actions are routed back to
        // onRecordAction on this fragment.
        adapter = AdapterBuilder.builder()
                .bind(ActRecord.class, RecordIV.class)
                .setItemClickListener(this)
                .into(mRv4Content);
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the views are prepared and the fragment is visible. canLoadData then
        // decides whether a load is still needed, for example when the list already holds items.
        if (!isPrepared || !isVisible) {
            return;
        }
        if (!canLoadData(multiStateView, adapter)) {
            Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
            return;
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is shared by the login page and the edit page, so either successful return reloads
        // from page 1 through the refresh listener.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        ResultException ex = ExceptionHandler.handleException(e);
        switch (ex.getErrCode()) {
            // 404 is treated as an expired session. The login page is opened from this fragment
            // with request 888, so a successful login triggers a refresh in onActivityResult.
            case 404:
                startActivityForResult(CASLoginPage.newIntent(getContext(),
                        "err_need_login"),
                        888);
                break;
            // Error code 100 means no data. On page 1 the empty state is shown. On later pages
            // load-more is switched off until the next pull-to-refresh turns it back on.
            case 100:
                if (requestCode == 50
                        || requestCode == 51) {
                    if (page == 1) {
                        mRefreshLayout.finishRefresh();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        mRefreshLayout.finishRefreshLoadMore();
                        mRefreshLayout.setLoadMore(false);
                        Toast.makeText(getContext(), "没有更多的数据了", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // Any other error on a list request shows the error state for a first page.
                // Tapping that state retries from page 1, while a failed load-more only stops its
                // spinner.
                if (requestCode == 50
                        || requestCode == 51) {
                    if (page == 1) {
                        mRefreshLayout.finishRefresh();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                                .setOnClickListener(v -> {
                                    multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                                    onLoadingTask();
                                });
                    } else {
                        mRefreshLayout.finishRefreshLoadMore();
                    }
                }
                // Every error that reaches the default branch shows its message, whatever the
                // request code.
                Toast.makeText(getContext(), ex.getMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
        }
    }

    @Override
    protected void onLoadingTask() {
        page = 1;
        loadData(page);
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, which error code 100 may have disabled at the end of the
                // list.
                mRefreshLayout.setLoadMore(true);
                page = 1;
                loadData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the current page value, which the last successful load already advanced.
                // For example, after page 1 succeeds, page is 2.
                loadData(page);
            }
        });
    }

    @Override
    public void onInvalidateView(Object first, Object second) {

    }

    /**
     * Action 1001 opens the record's detail page. Action 1011 opens an edit/delete menu. Any other
     * action is ignored.
     */
    @Override
    public void onRecordAction(int action, ActRecord obj, int position, View v) {
        switch (action) {
            case 1001:
                navigator.toActivityDetailPageNew(getContext(), obj.getId(), false);
                break;
            case 1011:
                String[] menus = new String[]{"编辑", "删除"};
                DialogUtils.getMenuDialog(
                        getContext(),
                        menus,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    // Passes this fragment and request 888, so a successful edit
                                    // triggers the refresh in onActivityResult.
                                    navigator.toActivityModPage(getContext(), this, obj.getId(),
                                            888);
                                    break;
                                case 1:
                                    DialogUtils.getConfirmDialog(
                                            getContext(),
                                            "真的要删除这此活动吗？",
                                            (d0, w0) -> deleteActivity(obj.getId())
                                    ).show();
                                    break;
                            }
                        }
                ).show();
                break;
            default:
                break;
        }
    }

    /**
     * Starts request 37. Its success is handled in onInvalidateUI, which refreshes the list.
     */
    private void deleteActivity(String activityId) {
        getPresenter().targetId = activityId;
        getPresenter().start(37);
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern dataPattern, int requestCode, int pageCount) {
        // The unchecked cast assumes every list response carries ActRecord items.
        List<ActRecord> data = (List<ActRecord>) dataPattern.getData();
        for (ActRecord item : data) {
            item.set_type(recordType);
        }
        List<ActRecord> source;
        // Page 1 compares against an empty list, so its first item always gets a date header.
        // Later pages compare against the items already shown.
        if (pageCount == 1) {
            source = new ArrayList<>();
        } else {
            source = adapter.getItems();
        }
        // 与前一条记录不在同一天时显示日期
        int len = data.size();
        for (int i = 0; i < len; i++) {
            // The first new item is compared with the last item already shown. For example, if
            // that item is on one day and the new item is on the next day, the new item shows a
            // date, but two items on the same day share one header.
            if (i == 0) {
                if (source.isEmpty()) {
                    data.get(i).set_isShowDate(true);
                } else if (!TimeUtils.isSameDate(
                        TimeUtils.parse(source.get(source.size() - 1).getActivityTime(),
                                TimeUtils.DATE_FORMAT_DATE_YMD),
                        TimeUtils.parse(data.get(0).getActivityTime(),
                                TimeUtils.DATE_FORMAT_DATE_YMD)
                )) {
                    data.get(i).set_isShowDate(true);
                }
            } else {
                if (!TimeUtils.isSameDate(
                        TimeUtils.parse(data.get(i - 1).getActivityTime(),
                                TimeUtils.DATE_FORMAT_DATE_YMD),
                        TimeUtils.parse(data.get(i).getActivityTime(),
                                TimeUtils.DATE_FORMAT_DATE_YMD)
                )) {
                    data.get(i).set_isShowDate(true);
                }
            }
        }
        if (pageCount == 1) {
            adapter.setItems(data);
            mRefreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(data);
            mRefreshLayout.finishRefreshLoadMore();
        }
        // Advances only after a successful page, so the next load-more asks for the following
        // page.
        page++;
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern dataPattern, int requestCode) {
        // Only the delete request (37) is handled here. The refresh it triggers reloads from page
        // 1 without the deleted record.
        switch (requestCode) {
            case 37:
                Toast.makeText(getContext(), "删除活动成功", Toast.LENGTH_SHORT).show();
                mRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_record_ft;
    }
}
