/*
 * Shows a paged list of review entries and lets the user pass or reject several of them in one
 * submission. The presenter's loadPage fills the list. onResume and pull-to-refresh reset page to
 * 1, while load-more keeps the current page. onListLoaded then replaces or appends items, stores
 * the returned time and advances page. The toolbar button toggles an edit mode in which item
 * clicks check entries into selectedEntities instead of opening the answer screen. The control
 * bar's two buttons turn that selection into ReviewRequest objects, encode them as JSON and send
 * them through the presenter; when the result arrives, edit mode ends and the list refreshes.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.JsonEncoder;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.ReviewIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 审核
 */
@RequiresPresenter(AcademyListPresenter.class)
public class ReviewPage
        extends
        BaseActivity<AcademyListPresenter>
        implements ItemEventListener,
        XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_control_bar)
    ConstraintLayout clControlBar;
    @BindView(R.id.tv_no_access)
    TextView tvNoAccess;
    @BindView(R.id.tv_access)
    TextView tvAccess;
    /**
     * Created in initView. onListLoaded, enterEditMode and handleViewEvent all use it, so initView
     * must have run before any page or click arrives.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Time value returned with the last loaded page and sent back with the next loadPage request.
     */
    String time = "";

    /**
     * Number of the next page to request. For example, a refresh sets it to 1, the load asks for
     * page 1, and on success it becomes 2, so the next load-more asks for page 2.
     */
    int page = 1;

    /**
     * When true, item clicks toggle a check mark instead of navigating. The control bar is shown
     * for the batch buttons.
     */
    boolean editing;

    /**
     * Entries checked in edit mode, in tap order. It is cleared on each first-page load and on
     * entering edit mode, so entries from a replaced list are dropped.
     */
    List<ReviewEntity> selectedEntities = new ArrayList<>();
    /**
     * Toolbar's custom right-button text, looked up once in initView so enterEditMode can relabel
     * it.
     */
    TextView tvCustom;

    @Override
    public void onInvalidateView(Object uiFlag, Object data) {
    }

    @Override
    public void onInvalidateListAndMore(Object uiFlag, String action, int act) {
        // -1: the answer to a batch rejection (the pages come with their number)
        if (act == -1) {
            //noinspection unchecked
            onActionDone((DataPattern<List<ReviewEntity>>) uiFlag, action);
            // Returning here keeps a batch result from being handled as a list page, which would
            // replace items and advance page.
            return;
        }
        //noinspection unchecked
        onListLoaded((DataPattern<List<ReviewEntity>>) uiFlag, action, act);
    }

    public void onListLoaded(DataPattern<List<ReviewEntity>> uiFlag, String action, int act) {
        time = uiFlag.getTime();
        // act 1: first page (refresh), otherwise: next page
        if (act == 1) {
            // A first page replaces every item, so any selection made on the old list is discarded
            // with it.
            selectedEntities.clear();
            adapter.setItems(uiFlag.getData());
            mRefreshLayout.finishRefresh();
            // The toggle button is installed again on each first-page load. Its click switches
            // between entering and leaving edit mode according to the editing flag.
            TitleBarHelper.setCustomRightButton(mFakeToolbar, "一键审核", v -> {
                if (!editing) {
                    enterEditMode();
                } else {
                    exitEditMode();
                }
            }).setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else {
            adapter.addItems(uiFlag.getData());
            mRefreshLayout.finishRefreshLoadMore();
        }
        // Page advances after both first-page and load-more results, so it always points at the
        // next page to fetch.
        page++;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    /**
     * Results delivered here are handled the same way as a batch answer with act -1.
     */
    @Override
    public void onInvalidateUI(Object uiFlag, String action) {
        //noinspection unchecked
        onActionDone((DataPattern<List<ReviewEntity>>) uiFlag, action);
    }

    public void onActionDone(DataPattern<List<ReviewEntity>> uiFlag, String action) {
        // Closes the wait dialog opened by submitPass or submitReject, leaves edit mode, then
        // starts a list refresh so the entries show their new review state.
        hideWaitDialog();
        clControlBar.setVisibility(View.GONE);
        exitEditMode();
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.review_layout;
    }


    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "审核列表");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // exitEditMode looks this view up again by id rather than using this cached reference.
        tvCustom = mFakeToolbar.findViewById(R.id.tv_custom);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesItemDecoration(this, 1.0F));
        adapter = SmartAdapter.empty()
                .map(ReviewEntity.class, ReviewIV.class)
                .listener(this)
                .into(mRvContent);
        // The loading state stays until onListLoaded switches to content or onError hands the view
        // to the error helper.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    protected void setUpListener() {
        mEtSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            boolean result = false;
            // Only the search IME action is consumed, by showing the typed text as a toast.
            // Returning false for other actions leaves them to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                ToastUtils.showShortToast(this, view.getText().toString());
                result = true;
            }
            return result;
        });
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down refresh restarts paging so the next result replaces the list.
                page = 1;
                loadData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more requests the page stored by the last successful load.
                loadData();
            }
        });
        tvNoAccess.setOnClickListener(v -> {
            // A batch needs at least two checked entries. With zero or one, the toast is shown and
            // nothing is sent.
            if (selectedEntities.size() > 1) {
                List<ReviewRequest> reviewEntities = new ArrayList<>();
                for (ReviewEntity reviewEntity : selectedEntities) {
                    ReviewRequest request = new ReviewRequest();
                    request.setId(reviewEntity.getId());
                    // Every selected entry gets the reject result text. The tvAccess handler below
                    // builds the same list with the pass text.
                    request.setResult("不通过");
                    reviewEntities.add(request);
                }
                submitReject(reviewEntities);
            } else {
                Toast.makeText(this, "大于1个审核才能使用“一键审批”", Toast.LENGTH_SHORT).show();
            }
        });
        tvAccess.setOnClickListener(v -> {
            if (selectedEntities.size() > 1) {
                List<ReviewRequest> reviewEntities = new ArrayList<>();
                for (ReviewEntity reviewEntity : selectedEntities) {
                    ReviewRequest request = new ReviewRequest();
                    request.setId(reviewEntity.getId());
                    request.setResult("通过");
                    reviewEntities.add(request);
                }
                // Same flow as the reject button, but the list goes through submitPass.
                submitPass(reviewEntities);
            } else {
                Toast.makeText(this, "大于1个审核才能使用“一键审批”", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles row events forwarded from onViewEvent. Only action 1001 has an effect; other codes
     * are ignored.
     */
    public void handleViewEvent(int action, ReviewEntity entity, int pos, View view) {

        switch (action) {
            // item click
            case 1001: {
                if (editing) {
                    if (entity.isChecked()) {
                        entity.setChecked(false);
                        // List.remove(Object) drops the first element equal to the entity, undoing
                        // the add made when it was checked.
                        selectedEntities.remove(entity);
                    } else {
                        entity.setChecked(true);
                        selectedEntities.add(entity);
                    }
                    // Rebinds just this row so its check mark matches the new state.
                    adapter.updateItem(pos, entity);
                } else {
                    // Outside edit mode, a click opens the answer screen for this entry's id and
                    // name.
                    navigator.navigateToAnswer(this, entity.getId(), entity.getIdentifyName());
                }
            }
        }
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Restores the button label and hides the control bar. Entity checked flags and
     * selectedEntities are left untouched; enterEditMode and first-page loads reset them.
     */
    public void exitEditMode() {
        TextView textView = mFakeToolbar.findViewById(R.id.tv_custom);
        textView.setText("一键审核");
        editing = false;
        // A full redraw is needed so every row renders in non-edit form.
        adapter.notifyDataSetChanged();
        clControlBar.setVisibility(View.GONE);
    }

    public void enterEditMode() {
        tvCustom.setText(R.string.cancel);
        editing = true;
        // Starting edit mode always begins with an empty selection.
        if (!ListUtils.isEmpty(selectedEntities)) {
            selectedEntities.clear();
        }
        List<ReviewEntity> entities = adapter.getItems();
        // With an empty list, editing is still set to true, but the control bar stays hidden and
        // no redraw happens.
        if (!ListUtils.isEmpty(entities)) {
            for (ReviewEntity entity : entities) {
                entity.setChecked(false);
            }
            clControlBar.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        // The presenter answers through onInvalidateListAndMore with act telling a first page from
        // a later one, or through onError.
        getPresenter().loadPage(page, time);
    }

    private void submitPass(List<ReviewRequest> requestList) {
        showWaitDialog();
        // Shows the wait dialog and sends the JSON-encoded request list through the presenter's
        // loadSubjects. onActionDone or onError closes the dialog.
        JsonEncoder.getInstance().toJson(requestList);
        getPresenter().loadSubjects(JsonEncoder.getInstance().toJson(requestList));
    }

    private void submitReject(List<ReviewRequest> requestList) {
        showWaitDialog();
        JsonEncoder.getInstance().toJson(requestList);
        // Reject counterpart of submitPass; the JSON-encoded list goes through
        // loadStudentsByClazz.
        getPresenter().loadStudentsByClazz(JsonEncoder.getInstance().toJson(requestList));
    }


    @Override
    public void onError(Throwable e, int action) {
        // The dialog is closed here too, so a failed submission does not leave it on screen.
        hideWaitDialog();
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, action, e);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, for example after coming back from
        // the answer screen.
        page = 1;
        loadData();
    }

    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        // The cast holds because the adapter maps only ReviewEntity rows.
        handleViewEvent(viewId, (ReviewEntity) item, position, view);
    }

    /**
     * One entry of a batch review submission.
     */
    class ReviewRequest {
        private String id;
        /**
         * Outcome text for one entry: the pass or reject string set by the control bar buttons.
         */
        private String result;

        public void setId(String id) {
            this.id = id;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

}
