/*
 * Shows a summary screen in a lazily loaded fragment: a row of count labels, a four-column grid of
 * Dorm items and a list of AreaData items. Loading is a chain of RepairPresenter requests told
 * apart by id. loadCheckInfo starts 15, whose result fills the labels and starts 9, whose result
 * fills the list and starts 14. Results come back through onInvalidateUI and
 * onInvalidateListAndMore, and failures through onError. The chain also reruns from the error
 * view's retry, on the first visible load, and when the page opened by the tv_op link returns with
 * request code 888.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckQuery;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SchoolZone;
import cn.galravan.xinyu.ui.adapter.schoolhouse.HistoryBuildingIV;
import cn.galravan.xinyu.ui.adapter.schoolhouse.SchoolZoneIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The Nucleus annotation names the presenter that getPresenter() returns; the fragment is also the
 * callback that receives that presenter's results.
 */
@RequiresPresenter(RepairPresenter.class)
public class SHCheckFt extends LazyFragment<RepairPresenter>
        implements ItemClickListener<SchoolZone>, XCallBackPlus<ShDataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.tv_yz)
    TextView tvYz;
    @BindView(R.id.tv_qj)
    TextView tvQj;
    @BindView(R.id.tv_lhpy)
    TextView tvLhpy;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_jhs)
    TextView tvJhs;
    @BindView(R.id.tv_xxxs)
    TextView tvXxxs;
    @BindView(R.id.tv_wcq)
    TextView tvWcq;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.tv_wj)
    TextView tvWj;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.rv_history)
    RecyclerView mRv4History;
    @BindView(R.id.rv_building)
    RecyclerView mRv4Content;

    /**
     * Created in setUpAdapter and filled with Dorm lists by onInvalidateListAndMore.
     */
    RecyclerMultiAdapter historyAdapter;
    /**
     * Holds AreaData items; lazyLoad reads its item count, so setUpAdapter must have run before
     * lazyLoad.
     */
    RecyclerMultiAdapter contentAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_check;
    }

    @Override
    protected void initView() {
        nestedScrollView.setNestedScrollingEnabled(true);
        // Appends the current date in year-month-day form, wrapped in parentheses, to whatever tip
        // text the layout set.
        tvTip.append("(" + TimeUtils.getStringByFormat(
                TimeUtils.getCurrentDate(), TimeUtils.DATE_FORMAT_DATE_YMD) + ")");
        // Retry switches to the loading state and reruns the whole chain from request 15.
        StateViewHelper.setOnRetryListener(mMultiStateView, (View view) -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is both prepared and visible.
        if (!isPrepared || !isVisible) {
            return;
        }

        // canLoadData decides from the state view and the list adapter whether to fetch; otherwise
        // only the list's item count is logged.
        if (canLoadData(mMultiStateView, contentAdapter)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        } else {
            Logger.d((Object) ("不需要加载数据" + "||" + contentAdapter.getItemCount()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so a return from the page opened with 888 reloads
        // whatever the result code.
        if (requestCode == 888) onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        loadCheckInfo();
    }

    @Override
    protected void setUpAdapter() {
        // The layout manager and the decoration both use 4 columns; changing one means changing
        // the other.
        mRv4History.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRv4History.addItemDecoration(new GridItemDecoration(getContext(), 4, 8));
        historyAdapter = AdapterBuilder.create()
                .map(Dorm.class, HistoryBuildingIV.class)
                .listener((position, model, childPos, childView) -> {
                    // A tapped Dorm becomes a UnitsBean holding only its unit id and unit name,
                    // and that bean is what the building page receives.
                    Dorm dorm = (Dorm) model;
                    AreaData.UnitsBean data = new AreaData.UnitsBean();
                    data.setId(dorm.getDormUnit());
                    data.setName(dorm.getUnitName());
                    navigator.toBuildingPage(getContext(), data);
                })
                .into(mRv4History);

        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unlike the grid adapter, this adapter gets no item listener.
        contentAdapter = AdapterBuilder.create()
                .map(AreaData.class, SchoolZoneIV.class)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        // Opens the history list with this fragment as the result target and request code 888,
        // which onActivityResult matches to reload.
        tvOp.setOnClickListener((View view) ->
                navigator.toSHHistoryListPage(getActivity(), this, 1, "", 888));
    }

    private void loadCheckInfo() {
        // Keyword and zone code are reset to empty before each run, and univId is read again from
        // the stored user properties.
        getPresenter().keyword = "";
        getPresenter().zoneCode = "";
        getPresenter().univId = userDataProvider.getUserPropertySH("sh_univId");
        // The result of request 15 arrives in onInvalidateUI, which goes on to loadZones.
        getPresenter().start(15);
    }

    private void loadCommonDorms() {
        // Resets paging to page 1 before request 14, so every reload starts the grid from the
        // first page.
        getPresenter().page = 1;
        getPresenter().start(14);
    }

    private void showCheckQuery(CheckQuery data) {
        tvYz.setText(getString(R.string.sh_info_yz, data.getYz()));
        tvQj.setText(getString(R.string.sh_info_qj, data.getQj()));
        tvLhpy.setText(getString(R.string.sh_info_lhpy, data.getLhpy()));
        tvQt.setText(getString(R.string.sh_info_qt, data.getQt()));
        tvZs.setText(getString(R.string.sh_info_zs, data.getZs()));
        tvXx.setText(getString(R.string.sh_info_xx, data.getXx()));
        tvJhs.setText(getString(R.string.sh_info_jhs, data.getJhs()));
        // tvXxxs shows data.getQxx(); no getter named after the label is used.
        tvXxxs.setText(getString(R.string.sh_info_xxxs, data.getQxx()));

        // tvWcq and tvKs, set from here on, have no counterpart in HousePage's binding.
        tvWcq.setText(getString(R.string.sh_info_wcq, data.getWcq()));
        tvKs.setText(getString(R.string.sh_info_ks, data.getKs()));
        tvWj.setText(getString(R.string.sh_info_wj, data.getWj()));
        tvSx.setText(getString(R.string.sh_info_sx, data.getSx()));
    }

    private void loadZones() {
        // The result of request 9 reaches onInvalidateUI, which then starts request 14.
        getPresenter().start(9);
    }

    private void showZones(List<AreaData> data) {
        // Replaces the list's items in one call and switches to content; onInvalidateUI sets the
        // content state again afterwards, with no further effect.
        contentAdapter.setItems(data);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateUI(ShDataPattern data, int requestId) {
        // Each case shows its result before starting the next request, so the order is 15, then 9,
        // then 14; any other id only switches the view to content.
        switch (requestId) {
            case 9:
                showZones((List<AreaData>) data.getData());
                loadCommonDorms();
                break;
            case 15:
                showCheckQuery((CheckQuery) data.getData());
                loadZones();
                break;
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern data, int position, int requestId) {
        // requestId is not checked, so any result routed here is cast to a Dorm list and replaces
        // the grid's items.
        List<Dorm> dormList = (List<Dorm>) data.getData();
        historyAdapter.setItems(dormList);
    }

    @Override
    public void onError(Throwable throwable, int requestId) {
        // The error code that ExceptionHandler derives from the throwable selects the branch
        // below.
        ResultException ex = ExceptionHandler.handleException(throwable);
        switch (ex.getErrCode()) {
            case 0:
                // For request 14, a code 0 failure only shows a toast and leaves the screen as it
                // is; other requests show the error view with an empty title and the exception
                // message.
                if (requestId == 14) {
                    Toast.makeText(getContext(), "你还没有常用宿舍", Toast.LENGTH_SHORT).show();
                } else {
                    StateViewHelper.setErrorTitle(mMultiStateView, "");
                    StateViewHelper.setErrorMessage(mMultiStateView, ex.getMessage());
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
                break;
            // Code 100 does nothing except for request 14, which gets the same toast as code 0.
            case 100:
                if (requestId == 14) {
                    Toast.makeText(getContext(), "你还没有常用宿舍", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any other code reinstalls the retry listener, which restarts the chain from
                // request 15, and passes the throwable to the shared result error helper.
                StateViewHelper.setOnRetryListener(mMultiStateView, (View view) -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
                resultErrorHelper.handler(getContext(), null, null, -1, throwable);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object data2) {

    }

    @Override
    public void onChildClick(int position, SchoolZone data, int childPos, View childView) {

    }

}
