/*
 * Activity that runs a paged student search through UserDataPresenter, shows the results as a
 * selectable list, and submits the chosen students. Submitting a query clears the list and calls
 * search for page 1. search sets presenter fields and starts request 65. Results come back through
 * onInvalidateListAndMore, which replaces or appends items and advances pageIndex, and load-more
 * repeats the same query for the next page. Tapping a row flips its selected flag. The tv_cancel
 * view builds a comma-separated id string and starts request 64; when that succeeds through
 * onInvalidateUI, the activity returns RESULT_OK and closes.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.StudentIV2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class StuSearchPage extends BaseActivity<UserDataPresenter> implements ViewEventListener, XCallBackPlus {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_cancel)
    TextView tvSubmit;
    @BindView(R.id.back)
    ImageButton iBtnBack;

    @BindView(R.id.load_more)
    MaterialLoadMoreLayout mLoadMoreLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    RecyclerMultiAdapter adapter;
    @BindView(R.id.cl_err)
    ConstraintLayout clErr;
    @BindView(R.id.tv_err)
    TextView tvErr;

    /**
     * Last submitted query; load-more sends it again, so every page uses the same search text.
     */
    String queryText;
    /**
     * Read from the launching intent and sent to the presenter as deptId on every search.
     */
    String searchType;

    /**
     * Page number for the next search request. A submit resets it to 1, and each delivered result
     * adds one to it.
     */
    int pageIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_search;
    }

    public static Intent newIntent(Context packageContext, String type) {
        Intent intent = new Intent(packageContext, StuSearchPage.class);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        searchType = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        adapter = SmartAdapter.empty()
                .map(UserConnect.class, StudentIV2.class)
                .listener(this)
                .into(mRvContent);
    }

    @Override
    protected void setUpListener() {
        iBtnBack.setOnClickListener(v -> finish());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(StuSearchPage.this, "搜索中", Toast.LENGTH_LONG).show();
                showWaitDialog();
                resetList();

                queryText = query;

                pageIndex = 1;
                // Load-more is switched back on here because onError turns it off once a later
                // page fails with code 100.
                mLoadMoreLayout.setLoadMore(true);
                StuSearchPage.this.pageIndex = 1;
                search(queryText, pageIndex);
                // Returning false lets the SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the text clears the list and hides the error panel; queryText and
                // pageIndex stay as they were.
                if (newText.length() == 0) {
                    adapter.clearItems();
                    resetList();
                }
                return false;
            }
        });

        mLoadMoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                search(queryText, pageIndex);
            }
        });


        tvSubmit.setOnClickListener(v -> {
            // Submitting needs at least one checked row, which CheckedItemHelper finds by scanning
            // the RecyclerView's children.
            if (!CheckedItemHelper.hasCheckedChild(mRvContent)) {
                Toast.makeText(this, "请选择要添加的项", Toast.LENGTH_SHORT).show();
                return;
            }

            submitSelection();
        });
    }

    // Joins the student ids of all selected items with commas
    private String collectSelectedIds() {
        List<UserConnect> temp = new ArrayList<>();

        for (UserConnect item : (List<UserConnect>) adapter.getItems()) {
            if (item.is_isSelected()) {
                temp.add(item);
            }
        }

        // Separators go between ids only. For example, two selected students with ids "7" and "9"
        // give "7,9", with no trailing comma.
        StringBuilder ids = new StringBuilder();
        int size = temp.size();
        for (int i = 0; i < size; i++) {
            ids.append(temp.get(i).getStudentUnique());
            if (i != size - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    private void resetList() {
        clErr.setVisibility(View.GONE);
        adapter.clearItems();
    }

    private void showError2(String errMsg) {
        clErr.setVisibility(View.VISIBLE);
        tvErr.setText(errMsg);
    }

    // Request 65 loads one page of search results
    private void search(String typeId, int pageNum) {
        // The typeId parameter actually carries the query text, which goes into the presenter's
        // stuId field; searchType goes into deptId.
        getPresenter().stuId = typeId;
        getPresenter().deptId = searchType;
        getPresenter().pageNum = pageNum;

        getPresenter().start(65);
    }

    // Request 64 submits the selected students
    private void submitSelection() {
        getPresenter().accountId = collectSelectedIds();

        getPresenter().start(64);
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        toggleSelection(actionId, (UserConnect) item, position, view);
    }

    /**
     * Any view event on a row toggles that row, whatever its action id. The new value is the
     * inverse of the clicked item's flag, and it is written to the adapter's item at the same
     * position. notifyItemChanged then rebinds the row so the change shows.
     */
    public void toggleSelection(int itemId, UserConnect itemData, int position, View clickedView) {
        ((UserConnect) adapter.getItems().get(position)).set_isSelected(!itemData.is_isSelected());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onInvalidateUI(Object data, int requestCode) {
        handleSubmitResult((Three21_DataPattern) data, requestCode);
    }

    /**
     * Only request 64 is acted on. Its success sets RESULT_OK so the launching screen can tell
     * that students were added.
     */
    public void handleSubmitResult(Three21_DataPattern data, int requestCode) {
        switch (requestCode) {
            case 64:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object view, Object code) {
    }

    @Override
    public void onInvalidateListAndMore(Object data, int requestCode, int err) {
        handleSearchResult((Three21_DataPattern) data, requestCode, err);
    }

    /**
     * When err is 1, the result replaces the whole list; any other value appends it and stops the
     * load-more spinner. pageIndex goes up by one either way. Example: a submit requests page 1,
     * the result sets the list, and pageIndex becomes 2; the next load-more asks for page 2,
     * appends it, and pageIndex becomes 3.
     */
    public void handleSearchResult(Three21_DataPattern data, int requestCode, int err) {
        hideWaitDialog();
        List<UserConnect> user_cons = (List<UserConnect>) data.getData();
        if (err == 1) {
            adapter.setItems(user_cons);
        } else {
            adapter.addItems(user_cons);
            mLoadMoreLayout.finishLoadMore();
        }
        pageIndex++;
    }

    /**
     * pageIndex is not advanced on error, so a retry asks for the same page. With code 100, page 1
     * shows the message in the error panel. On later pages it ends load-more until the next submit
     * turns it back on. Any other code stops the spinner and hands the error to resultErrorHelper.
     */
    @Override
    public void onError(Throwable throwable, int requestCode) {
        hideWaitDialog();
        ResultException e = ExceptionHandler.handleException(throwable);
        switch (e.getErrCode()) {
            case 100:
                if (pageIndex == 1) {
                    showError2(e.getMessage());
                } else {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    mLoadMoreLayout.finishLoadMore();
                    mLoadMoreLayout.setLoadMore(false);
                }
                break;
            default:
                mLoadMoreLayout.finishLoadMore();
                resultErrorHelper.handler(this, null, null, requestCode, throwable);
        }
    }
}
