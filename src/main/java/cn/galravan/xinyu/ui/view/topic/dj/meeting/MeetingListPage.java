/*
 * Lists meetings from loadMeetings with every filter empty, in one paged, pull-to-refresh list
 * under its own title bar, and lets an item be opened or deleted after confirmation. onLoadingTask
 * and refresh request page 1 through loadPage, and load-more requests the current page. Results
 * return through the XCallBack2Paging callbacks to onPageLoaded, which replaces or appends items
 * and advances page. Deleting shows a wait dialog, and a successful delete result hides it and
 * reloads from page 1.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.MeetingIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MeetingListPage extends BaseActivity<PartyPresenter> implements ItemEventListener
        , XCallBack2Paging {

    /**
     * Stands in for a toolbar; initView sets its title and back button through TitleBarHelper.
     */
    @BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view) RecyclerView mRvContent;
    @BindView(R.id.refresh_layout) MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;

    /**
     * Next page to request: reset to 1 on load and refresh, incremented after each delivered page.
     */
    int page;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MeetingListPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "历史会议");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        adapter = SmartAdapter.create()
                .map(Meeting.class, MeetingIV.class)
                .listener(this)
                .into(mRvContent);
        // Starts in the loading state; the first page switches it to content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more and restarts at page 1 so the list is replaced.
                refreshLayout.setLoadMore(true);
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Asks for the page after the last one loaded, since onPageLoaded already advanced
                // page.
                loadPage(page);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        page = 1;
        loadPage(page);
    }

    private void loadPage(int page) {
        // No user id is passed, unlike the fragment's "join" list, so this request is not narrowed
        // to the user.
        getPresenter().loadMeetings("", "", "", "", "", "", "", page);
    }

    private void deleteMeeting(String id) {
        showWaitDialog();
        getPresenter().deleteMeeting(id);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    @Override
    public void onInvalidateListAndMore(Object t, String info, int pageCount) {
        onPageLoaded((DataPattern) t, info, pageCount);
    }

    @Override
    public void onInvalidateUI(Object t, String info) {
        onActionResult((DataPattern) t, info);
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        onMeetingViewEvent(actionId, (Meeting) item, position, view);
    }

    public void onPageLoaded(DataPattern dataPattern, String sign, int curPage) {
        List data = (List) dataPattern.getData();
        // Page 1 replaces the items, ends the refresh and shows content; later pages append and
        // end the load-more.
        if (curPage == 1) {
            adapter.setData(data);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        // Advances after each page: page 1 arrives and page becomes 2, so the next load-more
        // requests 2.
        page++;
    }

    public void onActionResult(DataPattern dataPattern, String key) {
        // Closes the wait dialog opened by deleteMeeting.
        hideWaitDialog();
        switch (key) {
            case "dj_get_delete_meeting":
                // Reloads from page 1 so the deleted meeting disappears.
                onLoadingTask();
                break;
            default:
                break;
        }
    }

    public void onMeetingViewEvent(int type, Meeting item, int position, View view) {
        switch (type) {
            // open the meeting
            case 1001:
                navigator.toMeetingDetailPage(MeetingListPage.this, item.getId(), item.getStatusId());
                break;
            // ask before deleting the meeting
            case 1007: {
                // Asks for confirmation with the meeting title as the message; only the positive
                // button deletes.
                AlertDialog.Builder builder = new AlertDialog.Builder(MeetingListPage.this);
                builder.setTitle("是否删除此会议？");
                builder.setMessage(item.getTitle());
                builder.setPositiveButton("确定", (dialogInterface, i) -> deleteMeeting(item.getId()));
                // The negative button only closes the dialog.
                builder.setNegativeButton("取消", (dialogInterface, i) -> {
                });
                builder.create().show();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int key) {
        // Passes the state view and refresh layout so the shared handler can act on the list's
        // state and refresh controls.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, key, throwable);
    }

}
