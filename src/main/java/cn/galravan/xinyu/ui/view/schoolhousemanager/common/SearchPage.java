/*
 * Searches for dorm rooms. A submitted query is handed to the presenter as request 20. The
 * DormSimple list that comes back is shown in a four-column grid. Tapping a result opens its house
 * page with request code 888, and a successful return repeats the last search. Error code 100 is
 * shown inside the page. Clearing the search text empties the results.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.schoolhouse.DormSimpleIV;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class SearchPage extends BaseActivity<RepairPresenter> implements ItemClickListener<UserConnect>,
        XCallBackPlus<ShDataPattern> {

    @BindView(R.id.back)
    ImageButton iBtnBack;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.cl_err)
    ConstraintLayout clErr;
    @BindView(R.id.tv_err)
    TextView tvErr;
    RecyclerMultiAdapter adapter;

    /**
     * The last submitted text, kept so a return from a house page can run the same search again.
     */
    String query;

    public static Intent newIntent(Context context) {
        return new Intent(context, SearchPage.class);
    }

    /**
     * Hides any earlier error panel and empties the grid, so stale results and messages never show
     * beside a new search.
     */
    private void resetResults() {
        clErr.setVisibility(View.GONE);
        adapter.clear();
    }

    private void showError(String error) {
        clErr.setVisibility(View.VISIBLE);
        tvErr.setText(error);
    }

    private void search(String query) {
        // The presenter reads searchKey when started, so it is set before start(20); request 20 is
        // matched again in onInvalidateUI.
        getPresenter().searchKey = query;
        getPresenter().start(20);
    }

    // 888: a house page opened from the results was changed, search again
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // Results come only from a submitted search, so query is already set when this repeat
            // search runs.
            showWaitDialog();
            search(query);
        }
    }

    // Error code 100 is shown inline, the rest goes to the shared error handler
    @Override
    public void onError(Throwable throwable, int what) {
        // The wait dialog is hidden on every error path before it is shown.
        hideWaitDialog();
        // Converts the throwable to a ResultException so its error code can choose how the error
        // is shown.
        ResultException resultException = ExceptionHandler.handleException(throwable);
        if (resultException.getErrCode() != 100) {
            resultErrorHelper.handler(this, null, null, what, throwable);
        } else {
            showError(resultException.getMessage());
        }
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new GridLayoutManager(this, 4));
        // The item decoration is given the same column count of four as the grid layout manager.
        mRvContent.addItemDecoration(new GridItemDecoration(this, 4, 8));

        adapter = AdapterBuilder.create()
                .bind(DormSimple.class, DormSimpleIV.class)
                .setClickListener((type, data, pos, v) -> navigator.toHousePage(this, (DormSimple) data,
                        888))
                .into(mRvContent);

    }

    @Override
    protected void setUpListener() {
        iBtnBack.setOnClickListener(v -> finish());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied search box clears the grid and hides the error panel without calling
                // the presenter.
                if (newText.length() == 0) {
                    adapter.clear();
                    SearchPage.this.resetResults();
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(SearchPage.this, "搜索中", Toast.LENGTH_SHORT).show();

                SearchPage.this.showWaitDialog();
                // Clears the old results before the new search starts.
                SearchPage.this.resetResults();
                SearchPage.this.query = query;

                search(query);
                return false;
            }
        });
    }

    @Override
    public void onInvalidateUI(ShDataPattern shDataPattern, int what) {
        hideWaitDialog();
        // Only responses to request 20 fill the grid; the wait dialog is hidden for any response.
        if (what == 20) {
            // Assumes the payload for request 20 is a list of DormSimple; the cast is unchecked.
            List<DormSimple> data = (List<DormSimple>) shDataPattern.getData();
            adapter.setData(data);
        }
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern shDataPattern, int what, int actionType) {

    }

    @Override
    public void onInvalidateView(Object shDataPattern, Object errorType) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_search;
    }

    @Override
    public void onItemClick(int type, UserConnect data, int pos, View v) {

    }
}
