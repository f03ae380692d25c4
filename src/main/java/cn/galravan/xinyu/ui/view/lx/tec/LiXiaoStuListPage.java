/*
 * Lists the students for one id passed in the intent, with pull-to-refresh paging and a search box
 * that filters by name or by student number. Every request goes through presenter tag 80 once its
 * name, studentNo, id and page fields are written. loadPage clears both filters, searchStudents
 * sets exactly one, and load-more changes only page, so further pages keep whatever filter was set
 * last. onInvalidateListAndMore replaces the list for type 1 and appends otherwise, then advances
 * currentPage. Tapping an item's call action stores its phone number and requests the call
 * permission; the dial happens in onPermissionsGranted under request code 7.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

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
import cn.galravan.xinyu.ui.adapter.lx.StuIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(YxPresenter.class)
public class LiXiaoStuListPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<StuBean>, XCallBackPlus<Yx_DataPattern> {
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
     * Id from the intent, written to the presenter's id on every request.
     */
    String stuId;
    /**
     * Phone number from the last tapped call action, held until the permission result arrives.
     */
    String phone;
    /**
     * Next page to request. Refresh, search submit and clearing the query each reset it to 1;
     * every delivery advances it.
     */
    int currentPage;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, LiXiaoStuListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_4_search;
    }

    @Override
    protected void getIntentData() {
        stuId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        searchView.setQueryHint("请输入学生姓名或学号");
    }


    @Override
    protected void onLoadingTask() {
        // The first load goes through autoRefresh, so it uses the same refresh listener as a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(LiXiaoStuListPage.this));

        adapter = AdapterBuilder.instance()
                .bind(StuBean.class, StuIV.class).attach(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refreshLayout.setLoadMore(true);
                currentPage = 1;
                loadPage(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Only page is updated here, so a load-more after a search fetches the next page
                // of that same search.
                getPresenter().page = currentPage;
                getPresenter().start(80);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The wait dialog is hidden again by onInvalidateListAndMore or by onError.
                showWaitDialog();
                currentPage = 1;
                searchStudents(query, currentPage);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the box reloads page 1 without filters. Any other text starts no
                // request until it is submitted.
                if (newText.length() == 0) {
                    currentPage = 1;
                    loadPage(currentPage);
                }
                return false;
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "离校毕业生列表");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
        ToolbarHelper.setupToolbar(mFakeToolbar);
    }


    @Override
    public void onError(Throwable e, int tag) {
        // The dialog is hidden first because a search submit may have shown it.
        hideWaitDialog();

        // currentPage is still the page that was requested, since it advances only after a
        // delivery.
        resultErrorHelper.handler(this, mMultiStateView, refreshLayout, currentPage, e);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern mData, int tag) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern mData, int pageCount, int type) {
        hideWaitDialog();
        // The cast is unchecked, so this relies on tag 80 delivering a List<StuBean>.
        final List<StuBean> datas = (List<StuBean>) mData.getData();
        // type 1 means the first page, which replaces the items and finishes the pull refresh.
        if (type == 1) {
            refreshLayout.finishRefresh();
            adapter.setItems(datas);
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            refreshLayout.finishRefreshLoadMore();
            adapter.addItems(datas);
        }
        // Advanced for first and later pages alike: a search submit sets 1, and a delivered first
        // page leaves 2 for the next load-more.
        ++currentPage;
    }

    @Override
    public void onInvalidateView(Object mData, Object tag) {

    }


    private void loadPage(int pageId) {
        // Both filters are emptied so that a previous search does not narrow this list.
        getPresenter().name = "";
        getPresenter().studentNo = "";
        getPresenter().id = stuId;
        getPresenter().page = pageId;
        getPresenter().start(80);
    }

    /**
     * text.substring(0, 1) needs at least one character. The caller resets currentPage before
     * passing it in as pageId.
     */
    private void searchStudents(String text, int pageId) {
        // A query starting with a Chinese character is a name, otherwise a student number
        if (TextProUtils.isHanZi(text.substring(0, 1))) {
            // Only one filter field is set here; the other is cleared so an earlier search does
            // not carry over.
            getPresenter().name = text;
            getPresenter().studentNo = "";
        } else {
            getPresenter().name = "";
            getPresenter().studentNo = text;
        }
        // id and page are written after the filter, so each search request carries this page's id
        // and the given page.
        getPresenter().id = stuId;
        getPresenter().page = pageId;
        getPresenter().start(80);
    }

    @Override
    public void onItemClick(int pos, StuBean datebean, int type, View view) {
        // pos is compared with 1001 rather than used as a list index; only that value starts the
        // call flow.
        if (pos == 1001) {
            phone = datebean.getPhone();
            // Request code 7 is the one onPermissionsGranted matches to dial. The rationale text
            // joins a fixed prefix with CACHE_Permissions[4].
            EasyPermissions.requestPermissions(this,
                    "需要权限：" + CACHE_Permissions[4], 7,
                    new String[]{"android.permission.CALL_PHONE"});
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only code 7 acts; the other listed codes, and any code not listed, do nothing.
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
            case 7:
                // Call phone permission granted
                PhoneDialer.dial(this, phone);
                break;
        }
    }
}
