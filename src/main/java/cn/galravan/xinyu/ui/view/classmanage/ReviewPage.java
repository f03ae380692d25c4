/*
 * Shows a paged list of reviews and lets the user pass or reject several of them at once.
 * loadReviews asks the presenter for the page at pageIndex together with lastTime.
 * onInvalidateListAndMore then replaces or extends the adapter's items and advances pageIndex. A
 * toolbar action switches select mode, which changes onItemClick from opening the answer screen to
 * checking entries into selectedReviews. The control bar buttons turn that selection into
 * ReviewRequest items and send them through the presenter behind a wait dialog.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.RequestHelper;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ClassManagePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.ui.adapter.teacher.itemview.ReviewIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * describe 审核列表
 *
 */
@RequiresPresenter(ClassManagePresenter.class)
public class ReviewPage extends BaseActivity<ClassManagePresenter>
        implements ItemClickListener<ReviewEntity>,
        XCallBack2Paging<SlxyDataPattern<List<ReviewEntity>>> {

    /**
     * Holds the title, the right-hand action and the tv_custom label that shows the select-mode
     * state.
     */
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
    /**
     * Holds the reject and pass buttons; enterSelectMode shows it and exitSelectMode hides it.
     */
    @BindView(R.id.tv_control_bar)
    ConstraintLayout clControlBar;
    @BindView(R.id.tv_no_access)
    TextView tvNoAccess;
    @BindView(R.id.tv_access)
    TextView tvAccess;

    /**
     * Looked up once in initView; exitSelectMode looks the same view up again into a local
     * variable.
     */
    TextView tvToolbarCustom;

    /**
     * Time value from the latest page response, sent with every following fetch; it starts empty.
     */
    String lastTime = "";
    /**
     * Next page to request: reset to 1 on resume and on pull-to-refresh, and raised by one after
     * each page arrives, so load-more after a first page asks for page 2.
     */
    int pageIndex = 1;
    boolean selectMode;
    RecyclerMultiAdapter adapter;
    /**
     * Entries checked in select mode; emptied on entering select mode and whenever page 1 arrives.
     */
    List<ReviewEntity> selectedReviews = new ArrayList<>();

    /**
     * Shows the wait dialog before sending, and onError or onInvalidateUI hides it again.
     */
    private void rejectReviews(List<ReviewRequest> list) {
        showWaitDialog();
        RequestHelper.instance().toRequestBody(list);
        getPresenter().rejectReviews(RequestHelper.instance().toRequestBody(list));
    }

    /**
     * Does not move pageIndex itself; only a successful response in onInvalidateListAndMore
     * advances it.
     */
    private void loadReviews() {
        getPresenter().fetchReviews(pageIndex, lastTime);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.review_layout;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "审核列表");
        // The real right-hand action is installed later, in onInvalidateListAndMore, once page 1
        // has loaded.
        ToolbarHelper.setRightClickListener(mFakeToolbar, null);
        tvToolbarCustom = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesItemDecoration(this, 1f));
        // ReviewIV draws each ReviewEntity, and its clicks come back to onItemClick.
        adapter = AdapterBuilder.create()
                .register(ReviewEntity.class, ReviewIV.class)
                .setItemClickListener(this)
                .into(mRvContent);
        // Stays in the loading state until a page or an error arrives.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override
    public void onError(Throwable e, int dataNullType) {
        // Also runs when a pass or reject request fails, so the wait dialog is closed in that case
        // too.
        hideWaitDialog();
        resultErrorHelper.handler(this, mMultiStateView, mRefreshLayout, pageIndex, e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts from page 1, including a return from the answer screen.
        pageIndex = 1;
        loadReviews();
    }

    @Override
    protected void onLoadingTask() {
    }

    @Override
    protected void setUpListener() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action only shows the typed text in a toast and consumes the event;
                // other editor actions are passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ToastUtils.showShortToast(ReviewPage.this, v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageIndex = 1;
                loadReviews();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more reuses pageIndex, which the previous response has already advanced.
                loadReviews();
            }
        });

        tvNoAccess.setOnClickListener(view -> {
            // The batch action needs at least two selected entries; with zero or one it shows a
            // toast. With three selected, three ReviewRequest items each carry "不通过".
            if (selectedReviews.size() > 1) {
                List<ReviewRequest> list = new ArrayList<>();
                for (ReviewEntity toReject : selectedReviews) {
                    ReviewRequest item = new ReviewRequest();
                    item.setReviewId(toReject.getId());
                    item.setResult("不通过");
                    list.add(item);
                }
                rejectReviews(list);
            } else {
                Toast.makeText(this, "大于1个审核才能使用“一键审批”", Toast.LENGTH_SHORT).show();
            }
        });
        tvAccess.setOnClickListener(view -> {
            // Same rule as the reject button, but each request carries "通过" and goes through
            // passReviews.
            if (selectedReviews.size() > 1) {
                List<ReviewRequest> list = new ArrayList<>();
                for (ReviewEntity toReject : selectedReviews) {
                    ReviewRequest item = new ReviewRequest();
                    item.setReviewId(toReject.getId());
                    item.setResult("通过");
                    list.add(item);
                }
                passReviews(list);
            } else {
                Toast.makeText(this, "大于1个审核才能使用“一键审批”", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears any earlier selection and unchecks every loaded entry. The control bar is shown and
     * the list redrawn only when items exist; with an empty list, only the label and the flag
     * change.
     */
    public void enterSelectMode() {
        tvToolbarCustom.setText(R.string.cancel);
        selectMode = true;
        if (!ListUtils.isEmpty(this.selectedReviews))
            this.selectedReviews.clear();
        List<ReviewEntity> data = adapter.getItems();
        if (!ListUtils.isEmpty(data)) {
            for (ReviewEntity datum : data) {
                datum.setChecked(false);
            }
            clControlBar.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves checked flags and selectedReviews as they are; the next enterSelectMode or page-1
     * load resets them.
     */
    public void exitSelectMode() {
        TextView tvToolbarCustom = (TextView) mFakeToolbar.findViewById(R.id.tv_custom);
        tvToolbarCustom.setText("一键审核");
        selectMode = false;
        adapter.notifyDataSetChanged();
        clControlBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int mode, ReviewEntity data, int position, View view) {
        // Only click mode 1001 is handled; other modes are ignored.
        if (mode == 1001) {
            if (!selectMode) {
                navigator.navigateToAnswer(this, data.getId(), data.getIdentifyName());
            } else {
                // Flips the entry's checked flag and keeps selectedReviews in step with it, then
                // redraws only that row.
                if (data.isChecked()) {
                    data.setChecked(false);
                    selectedReviews.remove(data);
                } else {
                    data.setChecked(true);
                    selectedReviews.add(data);
                }
                adapter.updateItem(position, data);
            }
        }
    }

    @Override
    public void onInvalidateView(Object model, Object extras) {
    }

    /**
     * Runs after a pass or reject call. It closes the dialog, leaves select mode and refreshes the
     * list again.
     */
    @Override
    public void onInvalidateUI(SlxyDataPattern<List<ReviewEntity>> data, String extras) {
        hideWaitDialog();
        clControlBar.setVisibility(View.GONE);
        exitSelectMode();
        mRefreshLayout.autoRefresh();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Works like rejectReviews but calls the presenter's pass request.
     */
    private void passReviews(List<ReviewRequest> list) {
        showWaitDialog();
        RequestHelper.instance().toRequestBody(list);
        getPresenter().passReviews(RequestHelper.instance().toRequestBody(list));
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<ReviewEntity>> data, String extras, int pageNo) {
        // Stored before the branch, so the next fetch of either kind sends the newest time.
        lastTime = data.getTime();
        // Page 1 replaces the whole list and drops the old selection. It also reinstalls the
        // toolbar's blue "一键审核" action, which toggles select mode.
        if (pageNo == 1) {
            selectedReviews.clear();
            adapter.setItems(data.getData());
            mRefreshLayout.finishRefresh();
            ToolbarHelper.setRightText(mFakeToolbar, "一键审核", v -> {
                if (!selectMode) {
                    enterSelectMode();
                } else {
                    exitSelectMode();
                }
            }).setTextColor(ContextCompat.getColor(this, R.color.blue));
        } else {
            // Later pages are appended, keeping items and checked flags that are already loaded.
            adapter.addItems(data.getData());
            mRefreshLayout.finishRefreshLoadMore();
        }
        // Advances after each page of either kind, so page 1 followed by one load-more leaves
        // pageIndex at 3.
        pageIndex += 1;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * One entry of a batch request, pairing a review id with its result text; the list is turned
     * into the request body by RequestHelper.
     */
    class ReviewRequest {
        private String reviewId;
        private String result;

        public String getReviewId() {
            return reviewId;
        }

        public String getResult() {
            return result;
        }

        public void setReviewId(String reviewId) {
            this.reviewId = reviewId;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
