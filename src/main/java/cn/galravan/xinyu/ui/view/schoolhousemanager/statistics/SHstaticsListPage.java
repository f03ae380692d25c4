/*
 * Activity that shows statistics items in a refreshable RecyclerView; pageType, taken from the
 * intent, decides which request runs. TYPE_DETAIL sends request 8 once, with load-more off.
 * TYPE_LIST pages request 7 and TYPE_PAGED pages request 6, both starting at page 1 and sending
 * the next page on load-more. Results arrive in onInvalidateListAndMore: page 1 replaces the
 * adapter's items, later pages are appended, and pageIndex moves on by one. HouseInfo and
 * StudentInfo items each get their own item view, and clicking an item with code 1001 opens
 * another instance for that house.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.StudentInfo;
import cn.galravan.xinyu.ui.adapter.schoolhouse.HouseInfoIV;
import cn.galravan.xinyu.ui.adapter.schoolhouse.StudentInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class SHstaticsListPage extends BaseActivity<RepairPresenter>
        implements XCallBackPlus<ShDataPattern>,
        ItemClickListener {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    /**
     * Missing from the intent it is -1, which matches no case in onLoadingTask, so no request is
     * sent.
     */
    @PageType
    int pageType;
    /**
     * The page the next load-more will request. It is set to 1 on load or refresh and increased
     * after each page arrives.
     */
    int pageIndex; // 当前页码
    int objectId;
    String recordId;
    String sourceType;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_statics_detail;
    }

    @Override
    protected void getIntentData() {
        // The same key is read both as a String and as an int. The extra's stored type decides
        // which one gets the id: Bundle returns null or -1 for the mismatched read.
        recordId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        sourceType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
        objectId = getIntent().getIntExtra(INTENT_EXTRA_ID,-1);
        pageType = getIntent().getIntExtra(INTENT_EXTRA_OBJECT,-1);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "统计详情");
        ToolbarHelper.setBackListener(mFakeToolbar, null);

        // Only the detail mode makes a single unpaged request, so only it turns load-more off.
        if (pageType != PageType.TYPE_DETAIL) {
            materialRefreshLayout.setLoadMore(true);
        } else {
            materialRefreshLayout.setLoadMore(false);
        }

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable throwable, int requestTime) {
        // The helper also gets the refresh layout and the current pageIndex.
        resultErrorHelper.handler(this, mMultiStateView, materialRefreshLayout, pageIndex, throwable);
    }

    @Override
    protected void onLoadingTask() {
        switch (pageType) {
            case PageType.TYPE_DETAIL:
                loadDetail();
                break;
            case PageType.TYPE_LIST:
                pageIndex = 1;
                loadStudents(pageIndex);
                break;
            case PageType.TYPE_PAGED:
                pageIndex = 1;
                loadHouses(pageIndex);
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        // Each HouseInfo and StudentInfo object gets its own item view class, and clicks go to
        // onItemClick.
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        mRv4Content.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        adapter = AdapterBuilder.create()
                .map(HouseInfo.class, HouseInfoIV.class)
                .map(StudentInfo.class, StudentInfoIV.class)
                .listener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                switch (pageType) {
                    case PageType.TYPE_DETAIL:
                        // Detail mode does not reload on pull-to-refresh; it only closes the
                        // indicator.
                        materialRefreshLayout.finishRefresh();
                        break;
                    case PageType.TYPE_LIST:
                        pageIndex = 1;
                        loadStudents(pageIndex);
                        break;
                    case PageType.TYPE_PAGED:
                        pageIndex = 1;
                        loadHouses(pageIndex);
                        break;
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

                switch (pageType) {
                    case PageType.TYPE_DETAIL:
                        break;
                    case PageType.TYPE_LIST:
                        // pageIndex already points past the last loaded page. After page 1
                        // succeeds it is 2, so this asks for page 2.
                        loadStudents(pageIndex);
                        break;
                    case PageType.TYPE_PAGED:
                        loadHouses(pageIndex);
                        break;
                }
            }
        });
    }

    private void loadDetail() {
        getPresenter().queryId = recordId;
        // TextUtils.equals also accepts a null sourceType and returns false, so a missing type
        // sends an empty string.
        if (TextUtils.equals("8", sourceType)) {
            getPresenter().type = "8";
        } else {
            getPresenter().type = "";
        }
        getPresenter().start(8);
    }

    private void loadHouses(int p) {
        getPresenter().type = sourceType;
        // objectId becomes a string id; if the intent held no int id this sends "-1".
        getPresenter().itemId = String.valueOf(objectId);
        getPresenter().page = p;
        getPresenter().start(6);
    }

    private void loadStudents(int p) {
        getPresenter().type = sourceType;
        getPresenter().itemId = String.valueOf(objectId);
        getPresenter().page = p;
        // Same parameters as loadHouses, but request 7 instead of 6.
        getPresenter().start(7);
    }

    @Override
    public void onInvalidateUI(ShDataPattern result, int requestTime) {

    }

    @Override
    public void onInvalidateView(Object result, Object requestTime) {

    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern result, int requestTime, int pageNum) {
        List<Object> objectList;
        // The branch follows pageType, not requestTime. The data cast is unchecked and expects a
        // list of items the adapter can map.
        switch (pageType) {
            case PageType.TYPE_DETAIL:

                objectList = (List<Object>) result.getData();
                adapter.setItems(objectList);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case PageType.TYPE_PAGED:
                objectList = (List<Object>) result.getData();
                // The pageNum echoed back decides between replacing and appending. Each path
                // closes the matching indicator.
                if (pageNum == 1) {
                    adapter.setItems(objectList);
                    materialRefreshLayout.finishRefresh();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                } else {
                    adapter.addItems(objectList);
                    materialRefreshLayout.finishRefreshLoadMore();
                }
                // Refresh sets 1, and success makes it 2. The next load-more asks for 2, and its
                // success makes it 3.
                pageIndex++;
                break;
            case PageType.TYPE_LIST:
                objectList = (List<Object>) result.getData();
                if (pageNum == 1) {
                    adapter.setItems(objectList);
                    materialRefreshLayout.finishRefresh();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                } else {
                    adapter.addItems(objectList);
                    materialRefreshLayout.finishRefreshLoadMore();
                }
                pageIndex++;
                break;
        }
    }

    /**
     * The id is stored as an int, so objectId receives it and recordId stays null.
     */
    public static Intent newIntent(Context context, String type, @PageType int pageType, int id) {
        Intent intent = new Intent(context, SHstaticsListPage.class);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        intent.putExtra(INTENT_EXTRA_ID, id);
        intent.putExtra(INTENT_EXTRA_OBJECT, pageType);
        return intent;
    }

    /**
     * The id is stored as a String, so recordId receives it and objectId is -1. The third argument
     * is stored under the type key and ends up in sourceType.
     */
    public static Intent newStudentIntent(Context context, String id,
                                                String recordId) {
        Intent intent = new Intent(context, SHstaticsListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        intent.putExtra(INTENT_EXTRA_OBJECT, PageType.TYPE_DETAIL);
        intent.putExtra(INTENT_EXTRA_TYPE, recordId);
        return intent;
    }

    @Override
    public void onItemClick(int code, Object data, int pos, View view) {
        // Only code 1001 is handled, and its data must be a HouseInfo. The new page gets that
        // house's getCqId() and this page's sourceType.
        if (code == 1001) {
            HouseInfo houseInfo = (HouseInfo) data;
            navigator.toSHstaticsListPage(this, houseInfo.getCqId(),sourceType);
        }
    }

    /**
     * Values for pageType: 1 loads students with request 7, 2 loads houses with request 6, and 3
     * makes the single request 8.
     */
    public @interface PageType {
        int TYPE_LIST = 1;
        int TYPE_PAGED = 2;
        int TYPE_DETAIL = 3;
    }
}
