/*
 * Shows a meeting's attendees as a list of text rows, built from the Meeting passed in the
 * launching Intent. newIntent stores the meeting as a parcelable extra, getIntentData reads it
 * back, and initView turns it into String rows through ApproveItemFactory and shows the content
 * state right away. Because initView reads meeting, it relies on getIntentData having run first.
 * The paging callbacks can replace or append rows and count pages in pageNum, and onError passes
 * failures to the shared error helper together with the state view and refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attend;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.StringIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class AttendListPage extends BaseActivity<PartyPresenter>
        implements ViewEventListener, XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Read from the Intent extra, and null when the activity was started without one.
     */
    Meeting meeting;
    /**
     * Counts the page results handleListData has applied; it starts at 0 and nothing in this class
     * resets it.
     */
    int pageNum;

    /**
     * Created in initView, so list results reaching handleListData must arrive after initView has
     * run.
     */
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_state_list;
    }

    /**
     * Pairs with getIntentData: both sides use INTENT_EXTRA_OBJECT, so changing the key on one
     * side alone loses the meeting.
     */
    public static Intent newIntent(Context context, Meeting meeting) {
        Intent intent = new Intent(context, AttendListPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, meeting);
        return intent;
    }

    @Override
    protected void getIntentData() {
        meeting = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "参会人员");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        ///////////////////////////////////////////////////////////////////////////
        // RecyclerView
        ///////////////////////////////////////////////////////////////////////////
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        // The adapter maps only String items to StringIV rows, so every item added later must be a
        // String; this activity receives the rows' view events.
        adapter = SmartAdapter
                .empty()
                .map(String.class, StringIV.class)
                .listener(this)
                .into(mRvContent);
        adapter.addItems(ApproveItemFactory.createAttendItems(meeting));

        // The state is set straight to content because the rows come from the meeting already in
        // memory, with no load to wait for.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Object o, String tag, int lastItemId) {
        handleListData((DataPattern) o, tag, lastItemId);
    }

    @Override
    public void onInvalidateUI(Object o, String tag) {
        handleUiData((DataPattern) o, tag);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    @Override
    public void onViewEvent(int what, Object obj, int position, View v) {
        // Passes each row event on to onAttendEvent, which takes the row object as an Attend.
        onAttendEvent(what, (Attend) obj, position, v);
    }

    public void onAttendEvent(int what, Attend attend, int position, View view) {
    }

    /**
     * An id of 1 means a first page or refresh: the rows are replaced, pull-to-refresh ends and
     * the content state is shown. Any other id appends and ends load-more. pageNum rises by one in
     * both cases, so a refresh followed by two load-mores raises it by 3. pattern.getData must be
     * a List.
     */
    public void handleListData(DataPattern pattern, String tag, int id) {

        List list = (List) pattern.getData();

        if (id == 1) {
            adapter.setItems(list);
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addItems(list);
            refreshLayout.finishRefreshLoadMore();
        }
        pageNum++;
    }

    public void handleUiData(DataPattern pattern, String tag) {
    }

    @Override
    public void onError(Throwable e, int id) {
        // Gives the shared helper the request id, the state view and the refresh layout, so the
        // error is reported on this screen's own views.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, id, e);
    }

    @Override
    protected void onLoadingTask() {

    }
}
