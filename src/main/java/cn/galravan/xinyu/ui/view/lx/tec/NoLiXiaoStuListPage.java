/*
 * Shows a paged, searchable list of students in a RecyclerView, fetched through the presenter with
 * request code 79 and the id passed in by newIntent. Pull-to-refresh, clearing the search box and
 * submitting a query all restart at page 1. Load-more asks for the page held in pageIndex, which
 * only onInvalidateListAndMore advances. The filters live on the presenter: loadPage clears name
 * and number, searchPage sets one of them, and load-more reuses whatever the last of these left
 * there. Tapping an item's call control stores its phone number and requests CALL_PHONE, and the
 * grant callback then dials that number.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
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
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.StuBean;
import cn.galravan.xinyu.ui.adapter.lx.StuIV2;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(YxPresenter.class)
public class NoLiXiaoStuListPage
        extends BaseActivity<YxPresenter>
        implements ItemClickListener<StuBean>,
                   XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;
    /**
     * Id read from the launching intent; it is copied to the presenter's id before every page or
     * search request.
     */
    String extraId;
    /**
     * Phone number of the last item whose call control was tapped. It is kept in a field because
     * dialling happens later, in onPermissionsGranted, and a newer tap overwrites it before that.
     */
    String phone;
    /**
     * Next page to request. It is set to 1 whenever the list restarts and raised by one after each
     * successful response, so once page 1 has arrived it holds 2 for the next load-more.
     */
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_4_search;
    }

    @Override
    protected void getIntentData() {
        extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        searchView.setQueryHint("请输入学生姓名或学号");
    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataModel, int requestCode) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        // The handler gets the current pageIndex along with the state view and refresh layout;
        // since pageIndex is only advanced on success, a later load-more asks for the same page
        // again.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, pageIndex, e);

    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                break;
            case 2:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            // 7 is the request code used for the CALL_PHONE permission
            case 7: {
                PhoneDialer.call(NoLiXiaoStuListPage.this, phone);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each StuBean in the adapter's data is shown with StuIV2, and into() attaches the adapter
        // to recyclerView.
        adapter = AdapterBuilder.newBuilder()
                                .bind(StuBean.class, StuIV2.class)
                                .context(this)
                                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is switched back on before every refresh, which then reloads page 1
                // with the name and number filters cleared.
                refreshLayout.setLoadMore(true);
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No reset here: pageIndex already points at the next page, after the increment in
                // onInvalidateListAndMore. The presenter keeps the name and number of the list
                // shown.
                getPresenter().pageIndex = pageIndex;
                getPresenter().start(79);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The wait dialog shown here is hidden again in onInvalidateListAndMore or
                // onError.
                showWaitDialog();
                pageIndex = 1;
                searchPage(query, pageIndex);
                // Returning false leaves SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box triggers a reload, and loadPage clears name and number, so
                // clearing the text brings back the full list from page 1; other edits do nothing
                // until submit.
                if (newText.length() == 0) {
                    pageIndex = 1;
                    loadPage(pageIndex);
                }
                return false;
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "未离校毕业生列表");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
        ToolbarHelper.init(mFakeToolbar);
    }

    public static Intent newIntent(Context packageContext, String id) {
        Intent intent = new Intent(packageContext, NoLiXiaoStuListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    /**
     * Requests an unfiltered page: name and number are reset to empty strings, then the presenter
     * runs request 79 with extraId and the given page.
     */
    private void loadPage(int pageIndex) {
        getPresenter().name = "";
        getPresenter().number = "";
        getPresenter().id = extraId;
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(79);
    }

    /**
     * Only the first character decides the field, so "A12" becomes number with name empty. The
     * query must hold at least one character, since substring(0, 1) throws on an empty string.
     */
    private void searchPage(String searchString, int pageIndex) {
        // a query starting with a Chinese character is taken as a name, otherwise as a student number
        if (TextProUtils.isHanZi(searchString.substring(0, 1))) {
            getPresenter().name = searchString;
            getPresenter().number = "";
        } else {
            getPresenter().name = "";
            getPresenter().number = searchString;
        }
        getPresenter().id = extraId;
        getPresenter().pageIndex = pageIndex;
        getPresenter().start(79);
    }

    @Override
    public void onItemChildClick(int id, StuBean data, int position, View view) {
        switch (id) {
            // call action of a list item
            case 1011:
                phone = data.getPhone();
                // Request code 7 routes the grant to the case 7 branch of onPermissionsGranted,
                // which dials the phone stored just above.
                EasyPermissions.requestPermissions(NoLiXiaoStuListPage.this,
                                                   "" + "需要权限：" + CACHE_Permissions[4],
                                                   7,
                                                   new String[]{Manifest.permission.CALL_PHONE});
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataModel, int requestCode, int pageIndex) {
        hideWaitDialog();
        // Unchecked cast: the data of this response is taken to be a list of StuBean.
        List<StuBean> list = (List<StuBean>) dataModel.getData();
        if (pageIndex == 1) {
            adapter.setData(list);
            refreshLayout.finishRefresh();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        this.pageIndex++;
    }
}
