/*
 * Shows one building unit's inspection summary for today, a grid of its dorms and an expandable
 * list of its floors. Loading is chained through the presenter. onLoadingTask requests the check
 * query (tag 15). That result fills the twelve counters and requests the unit's floors (tag 10).
 * The floor result fills the list and then requests page 1 of the dorm list (tag 14), which
 * arrives through onInvalidateListAndMore. Pages opened with request code 888 that return
 * RESULT_OK rerun the whole chain, and the floor row clicked last is expanded again.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckQuery;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseData;
import cn.galravan.xinyu.ui.adapter.schoolhouse.DormSimpleIV2;
import cn.galravan.xinyu.ui.adapter.schoolhouse.FloorIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 楼栋页面
 */
@RequiresPresenter(RepairPresenter.class)
public class BuildingPage extends BaseActivity<RepairPresenter> implements ItemClickListener, XCallBackPlus<ShDataPattern> {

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
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_history)
    RecyclerView mRv4History;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    RecyclerMultiAdapter dormAdapter;
    RecyclerMultiAdapter floorAdapter;
    /**
     * Index of the last clicked floor row, or -1 when none has been clicked; applied to the next
     * floor list that loads.
     */
    int selectedPosition = -1;
    AreaData.UnitsBean unit;

    /**
     * The unit travels as a parcelable extra and is read back in getIntentData. initView and every
     * request dereference it, so it must be present.
     */
    public static Intent newIntent(Context context, AreaData.UnitsBean unit) {
        Intent intent = new Intent(context, BuildingPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, unit);
        return intent;
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.sh_building;
    }

    @Override
    protected void getIntentData() {
        unit = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, unit.getName());
        ToolbarHelper.setClickListener(mFakeToolbar, null);
        ToolbarHelper.setRightIcon(mFakeToolbar, R.mipmap.ic_search_black_24dp, v ->
                navigator.toSearchNewPage(this)
        );
        nestedScrollView.setNestedScrollingEnabled(true);
        // Appends today's date, formatted with DATE_FORMAT_DATE_YMD, in parentheses after the
        // existing tip text.
        tvTip.append("(" + TimeUtils.getStringByFormat(TimeUtils.getCurrentDate(), TimeUtils.DATE_FORMAT_DATE_YMD) + ")");
        // The loading state lasts until showHouses switches to content; failures are handed to
        // resultErrorHelper together with this view.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        requestCheckQuery();
    }

    @Override
    protected void setUpAdapter() {
        // The dorm grid has four columns, matching the column count given to the decoration.
        mRv4History.setLayoutManager(new GridLayoutManager(this,4));
        mRv4History.addItemDecoration(new GridItemDecoration(this,4, 8));
        dormAdapter = AdapterBuilder
                .builder()
                .add(Dorm.class, DormSimpleIV2.class)
                .setItemClickListener((itemType, item, position, view) -> {
                    // Copies the clicked Dorm's fields into a DormSimple for the house page.
                    // Request code 888 makes a successful return reload this page.
                    Dorm dorm = (Dorm) item;
                    DormSimple dormSimple = new DormSimple();
                    dormSimple.setDormId(dorm.getDormId());
                    dormSimple.setDormName(dorm.getDormName());
                    dormSimple.setDormBed(dorm.getDormBed());
                    dormSimple.setCount(dorm.getCount());
                    dormSimple.setPoint(dorm.getPoint());
                    dormSimple.setChecked(dorm.getChecked());
                    dormSimple.setNeatScore(dorm.getNeatScore());
                    dormSimple.setUnitName(dorm.getUnitName());
                    dormSimple.setDormUniversityArea(dorm.getDormUniversityArea());
                    navigator.toHousePage(this, dormSimple, 888);
                })
                .into(mRv4History);
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        floorAdapter = AdapterBuilder
                .builder()
                .add(HouseData.class, FloorIV.class)
                .setItemClickListener(this)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        tvOp.setOnClickListener(v -> {
            // The history list is also opened with 888, so saving there refreshes this page on
            // return.
            navigator.toSHHistoryListPage(this, null, 2, unit.getId(), 888);
        });

    }

    @Override
    public void onInvalidateView(Object object, Object object2) {

    }

    @Override
    public void onInvalidateUI(ShDataPattern pattern, int tag) {
        // Tags match the presenter requests: 15 for the check query, 10 for floors. Tag 14 (dorms)
        // arrives through onInvalidateListAndMore, and other tags are ignored.
        switch (tag) {
            case 10:
                List<HouseData> houses = (List<HouseData>) pattern.getData();
                // The saved index is applied by position to the fresh list. For example, after
                // clicking row 2 and returning, row 2 of the reloaded floors starts expanded.
                if (selectedPosition != -1) {
                    houses.get(selectedPosition).setExexpanded(true);
                }
                showHouses(houses);

                // Dorms are requested only after the floors are shown, keeping the order 15, 10,
                // 14.
                requestDormList();
                break;
            case 15:
                CheckQuery query = (CheckQuery) pattern.getData();
                showCheckQuery(query);
                // Floors load only after the summary arrives, so a failed check query also leaves
                // the list unloaded.
                requestUnitHouses();
                break;
            default:

        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Error display is delegated; the tag tells the handler which of the three requests
        // failed.
        resultErrorHelper.handler(this, mMultiStateView, null, tag, e);
    }

    @Override
    public void onItemClick(int itemType, Object item, int position, View view) {
        selectedPosition = position;
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern t, int tag, int pagerNum) {
        // Replaces the whole grid with the delivered list; pagerNum is not used, matching the
        // fixed page 1 request.
        List<Dorm> dorms = (List<Dorm>) t.getData();
        dormAdapter.setData(dorms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful return on 888, from the house page or the history list, restarts the
        // chain from the check query.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            onLoadingTask();
        }
    }

    private void requestUnitHouses() {
        // The floor request reads id, while the check and dorm requests read unitId; both are set
        // to the same unit id.
        getPresenter().id = unit.getId();
        getPresenter().start(10);
    }

    private void requestCheckQuery() {
        getPresenter().unitId = unit.getId();
        getPresenter().name = "";
        getPresenter().status = "";
        getPresenter().start(15);
    }

    private void requestDormList() {
        getPresenter().unitId = unit.getId();
        // Always page 1; no further pages are requested from this page.
        getPresenter().page = 1;
        getPresenter().start(14);
    }

    /**
     * Each counter is formatted through its own string resource. The tvXxxs view shows the value
     * from getQxx.
     */
    private void showCheckQuery(CheckQuery query) {
        tvYz.setText(getString(R.string.sh_info_yz, query.getYz()));
        tvQj.setText(getString(R.string.sh_info_qj, query.getQj()));
        tvLhpy.setText(getString(R.string.sh_info_lhpy, query.getLhpy()));
        tvQt.setText(getString(R.string.sh_info_qt, query.getQt()));

        tvZs.setText(getString(R.string.sh_info_zs, query.getZs()));
        tvXx.setText(getString(R.string.sh_info_xx, query.getXx()));
        tvJhs.setText(getString(R.string.sh_info_jhs, query.getJhs()));
        tvXxxs.setText(getString(R.string.sh_info_xxxs, query.getQxx()));

        tvWcq.setText(getString(R.string.sh_info_wcq, query.getWcq()));
        tvKs.setText(getString(R.string.sh_info_ks, query.getKs()));
        tvWj.setText(getString(R.string.sh_info_wj, query.getWj()));
        tvSx.setText(getString(R.string.sh_info_sx, query.getSx()));

    }

    private void showHouses(List<HouseData> houses) {
        floorAdapter.setData(houses);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

}
