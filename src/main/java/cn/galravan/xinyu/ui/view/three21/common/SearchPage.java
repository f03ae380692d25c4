/*
 * Searches dormitories or classes by keyword, as chosen by the type extra, and returns one picked
 * result. Submitting a query clears the list, resets paging and has UserDataPresenter run request
 * 80 (dormitory) or 81 (class) with keyword and pageNum set on it. Results arrive in
 * onInvalidateListAndMore, which replaces or appends items and advances page, and failures arrive
 * in onError. The load-more layout repeats the request with the stored keyword and the current
 * page, and the submit text returns the selected SearchValue in the "data" extra.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.adapter.three21.itemview.SearchValueIV;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class SearchPage extends BaseActivity<UserDataPresenter> implements ItemClickListener<SearchValue>, XCallBackPlus<Three21_DataPattern> {

    @BindView(R.id.back)
    ImageButton iBtnBack;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_cancel)
    TextView tvSubmit;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.load_more)
    MaterialLoadMoreLayout mLoadMoreLayout;
    @BindView(R.id.cl_err)
    ConstraintLayout clErr;
    @BindView(R.id.tv_err)
    TextView tvErr;

    RecyclerMultiAdapter adapter;
    /**
     * 1 searches dormitories and 2 searches classes; a missing extra gives 0, which sets no hint
     * and sends no request.
     */
    int type;


    /**
     * Query of the last submit, reused by load-more.
     */
    String keyword;
    /**
     * Next page to request: set to 1 on submit and incremented after each successful response, so
     * after the first result load-more asks for page 2.
     */
    int page;

    /**
     * Position of the selected item, or -1 when nothing is selected; it is reset by
     * clearResults.
     */
    int selectedIndex = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_search;
    }

    /**
     * Hides the error panel, empties the list and drops the selection together, so selectedIndex
     * never points past the emptied list.
     */
    private void clearResults() {
        clErr.setVisibility(View.GONE);
        adapter.clear();
        selectedIndex = -1;
    }

    private void showError(String msg) {
        clErr.setVisibility(View.VISIBLE);
        tvErr.setText(msg);
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
    }

    /**
     * Only the query hint depends on type; any other value keeps the layout's default hint.
     */
    @Override
    protected void initView() {
        switch (type) {
            case 1:
                searchView.setQueryHint("请输入搜索的宿舍");
                break;
            case 2:
                searchView.setQueryHint("请输入搜索的班级");
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(SearchPage.this));
        mRvContent.addItemDecoration(new SpacesID_1_0(SearchPage.this, 1.0f));
        adapter = AdapterBuilder.getInstance()
                .register(SearchValue.class, SearchValueIV.class)
                .attach(this)
                .build(mRvContent);
    }

    @Override
    protected void setUpListener() {
        iBtnBack.setOnClickListener(v -> finish());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Toast.makeText(SearchPage.this, "搜索中", Toast.LENGTH_LONG).show();

                showWaitDialog();
                // Clears old results before the new request so the new response does not mix with
                // them.
                clearResults();
                keyword = s;
                page = 1;


                // Re-enables load-more, which onError turns off once a query runs out of pages.
                mLoadMoreLayout.setLoadMore(true);

                page = 1;
                search(s, page);
                // Returning false keeps the SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Erasing the query empties the list and hides any error panel.
                if (s.length() == 0) {
                    adapter.clear();
                    clearResults();
                }
                return false;
            }
        });

        mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
                search(keyword, page);
            }
        });

        tvSubmit.setOnClickListener(v -> {
            // Returns the item at selectedIndex only when the helper finds a checked row in the
            // list; otherwise it asks the user to choose.
            if (CheckedItemHelper.hasCheckedChild(mRvContent)) {
                setResult(RESULT_OK,
                        new Intent().putExtra("data", (Parcelable) adapter.getItems().get(selectedIndex)));
                finish();
            } else {
                Toast.makeText(SearchPage.this, "请选择要添加的项", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For a type other than 1 or 2 no request is sent, so nothing comes back.
     */
    private void search(String keyword, int page) {
        switch (type) {
            case 1:
                searchDormitory(keyword, page);
                break;
            case 2:
                searchClass(keyword, page);
                break;
        }
    }

    /**
     * The presenter reads keyword and pageNum when request 81 runs, so they are set before start.
     */
    private void searchClass(String s, int page) {
        getPresenter().keyword = s;
        getPresenter().pageNum = page;
        getPresenter().start(81);
    }

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, SearchPage.class);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Same as searchClass but with request code 80.
     */
    private void searchDormitory(String s, int page) {
        getPresenter().keyword = s;
        getPresenter().pageNum = page;
        getPresenter().start(80);
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(e);
        // Error code 100 on page 1 means the query found nothing and is shown in the error panel;
        // on a later page it means the end of the results, so load-more is finished and switched
        // off.
        if (exception.getErrCode() == 100) {
            if (page == 1) {
                showError(exception.getMessage());
            } else {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();

                mLoadMoreLayout.finishLoadMore();
                mLoadMoreLayout.setLoadMore(false);
            }
        } else {
            // Any other error goes to the shared result-error helper together with the current
            // page.
            resultErrorHelper.handler(this, null, null, page, e);

        }
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onItemClick(final int type, final SearchValue data, final int position,
                            final View view) {

        // Clears the previous row only when it differs from the tapped one; tapping the same row
        // again just keeps it selected.
        if (selectedIndex != -1 && selectedIndex != position) {
            // 处理上一个
            ((SearchValue) adapter.getItems().get(selectedIndex)).set_isSelected(false);
            adapter.notifyItemChanged(selectedIndex);
        }
        data.set_isSelected(true);
        adapter.notifyItemChanged(position);
        selectedIndex = position;
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern response, int requestCode,
                                        int newRequestCode) {
        hideWaitDialog();
        List<SearchValue> result = (List<SearchValue>) response.getData();
        // A newRequestCode of 1 replaces the list; any other value appends the page and ends the
        // load-more spinner.
        if (newRequestCode == 1) {
            adapter.replaceItems(result);
        } else {
            adapter.addItems(result);
            mLoadMoreLayout.finishLoadMore();
        }
        // For example, the submit response for page 1 leaves page at 2, and the following
        // load-more response leaves it at 3.
        page++;
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern response, int requestCode) {

    }
}
