/*
 * Lists meetings in a paged, pull-to-refresh RecyclerView: either those tied to the user's id
 * ("join") or those from the presenter's own-posts request ("mine"), chosen by the type string in
 * its arguments. Loading is lazy: lazyLoad fetches the first page only when the fragment is
 * prepared, visible and canLoadData allows it. Every request goes through loadPage, and results
 * come back through the XCallBack2Paging callbacks. page holds the next page number, reset to 1 on
 * load or refresh and bumped after each page arrives. Item events open a meeting or, in the "mine"
 * list, offer edit and delete through a dialog; a successful delete reloads from page 1.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.MeetingIV;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MeetingListFt extends LazyFragment<PartyPresenter> implements ItemEventListener,
        XCallBack2Paging {

    public static final String ARG_ID = MeetingListFt.class.getSimpleName() + ".Id";

    @BindView(R.id.recycler_view) RecyclerView mRvContent;
    @BindView(R.id.refresh_layout) MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;

    /**
     * Either "join" or "mine"; any other value makes loadPage request nothing.
     */
    String listType;
    /**
     * Next page to request: onLoadingTask and refresh set it to 1, and onPageLoaded adds one after
     * each page.
     */
    int page;
    RecyclerMultiAdapter adapter;
    /**
     * Kept in a field so the selection listener can dismiss it.
     */
    SelectThingDialog optionDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list2;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // Reads the type under ARG_ID, the key MeetingHistoryPage writes.
        listType = bundle.getString(ARG_ID);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0F));

        adapter = SmartAdapter.create()
                .map(Meeting.class, MeetingIV.class)
                .listener(this)
                .into(mRvContent);
        // Starts in the loading state; onPageLoaded switches to content when page 1 arrives.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more, then restarts at page 1 so the list is replaced rather
                // than appended.
                refreshLayout.setLoadMore(true);
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // page was already advanced by onPageLoaded, so this asks for the following page:
                // after page 1 loads, page is 2 and load-more requests 2.
                loadPage(page);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Skips loading until the views are bound and the fragment is shown, and when canLoadData
        // reports no load is needed, so a tab fetches on first display rather than at creation.
        if (!isPrepared || !isVisible || !canLoadData(multiStateView, adapter))
            return;
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        page = 1;
        loadPage(page);
    }

    private void loadPage(int page) {
        switch (listType) {
            case "join": {
                loadJoinedMeetings(page);
            }
            break;
            case "mine": {
                loadMyMeetings(page);
            }
            break;
            default:
                break;
        }
    }

    private void loadJoinedMeetings(int page) {
        // Filters only by the user id from the stored user properties; the other filters stay
        // empty.
        String userId = userDataProvider.getUserPropertyDJ("dj_user_id");
        getPresenter().loadMeetings("", userId, "", "", "", "", "", page);
    }

    private void loadMyMeetings(int page) {
        // Passes every filter empty, with only the page number set.
        getPresenter().loadMyPostMeetings("", "", "", "", "", "", page);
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
        // Page 1 replaces the adapter contents, ends the refresh and shows the content state;
        // later pages append and end the load-more.
        List data = (List) dataPattern.getData();
        if (curPage == 1) {
            adapter.setData(data);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        // Advances after every delivered page: onLoadingTask sets 1, page 1 arrives and page
        // becomes 2, load-more requests 2, and it becomes 3.
        page++;
    }

    public void onActionResult(DataPattern dataPattern, String key) {
        // Closes the wait dialog that deleteMeeting opened before dispatching on the key.
        hideWaitDialog();
        switch (key) {
            case "dj_get_delete_meeting":
                // Reloads from page 1 so the deleted meeting drops out of the list.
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
                navigator.toMeetingDetailPage(getContext(), item.getId(), item.getStatusId());
                break;
            // edit or delete one of the user's own meetings
            case 1007: {
                // Only the "mine" list offers these options; in the "join" list this action does
                // nothing.
                switch (listType) {
                    case "mine": {
                        optionDialog = SelectThingDialog.newInstance("选择操作", new ArrayList<String>() {{
                            add("编辑");
                            add("删除");
                        }});
                        optionDialog.setListener((index, content) -> {
                            // The index is the row's position in the list above: 0 for edit, 1
                            // for delete.
                            switch (index) {
                                case 0: {
                                    // Editing is allowed only while the status is
                                    // MEETING_STATUS.READY; otherwise a toast says a started
                                    // meeting cannot be edited.
                                    if (TextUtils.equals("MEETING_STATUS.READY", item.getStatusId()))
                                        navigator.toCreateMeetingPage(getContext(), item);
                                    else
                                        Toast.makeText(getContext(), "已经开始的不能编辑", Toast.LENGTH_SHORT).show();
                                }
                                break;
                                case 1: {
                                    // The same READY check guards deletion, with its own toast
                                    // when it fails.
                                    if (TextUtils.equals("MEETING_STATUS.READY", item.getStatusId()))
                                        deleteMeeting(item.getId());
                                    else
                                        Toast.makeText(getContext(), "已经开始的不能删除", Toast.LENGTH_SHORT).show();
                                }
                                break;
                                default:
                                    break;
                            }
                            // Dismisses after any choice, including an index other than 0 or 1.
                            optionDialog.dismiss();
                        });
                        // Shown with the child fragment manager, so the dialog belongs to this
                        // fragment rather than the hosting activity.
                        optionDialog.show(getChildFragmentManager(), "opt");
                    }
                    break;
                    default:
                        break;
                }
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
        resultErrorHelper.handler(getContext(), multiStateView, refreshLayout, key, throwable);
    }

}
