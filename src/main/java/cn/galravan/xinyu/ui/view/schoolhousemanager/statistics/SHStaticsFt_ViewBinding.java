/*
 * Binds the statistics fragment's views for Butter Knife and releases them again. The constructor
 * lets the base binding attach its views, then looks up each view by resource id and assigns it to
 * the matching field on the fragment. There is a status view, three tip labels, two bar charts, a
 * row of nine ConstraintLayout cells for the house chart, another nine for the person chart, and
 * two LinearLayouts. unbind() sets the same fields back to null and then lets the base class clear
 * its own.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.kennyc.view.MultiStateView;

public class SHStaticsFt_ViewBinding extends BaseFragment_ViewBinding {
    @UiThread
    public SHStaticsFt_ViewBinding(SHStaticsFt target, View source) {
        // The base binding runs first, so any views it binds are in place before this class's
        // lookups.
        super(target, source);

        // The target is kept so that unbind() can find the fragment and can tell whether it has
        // already run.
        this.target = target;

        // If the id is absent from the layout, findRequiredViewAsType throws and puts the quoted
        // field name in the message. It also throws if the view is not of the requested class, so
        // a layout change fails here at bind time rather than later in the fragment.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvHistoryTip = Utils.findRequiredViewAsType(source, R.id.tv_history_tip, "field 'tvHistoryTip'", TextView.class);
        target.tvHouseTip = Utils.findRequiredViewAsType(source, R.id.tv_house_tip, "field 'tvHouseTip'", TextView.class);
        // The class check is against BarChart, whatever the id is called, so the view in the
        // layout with this id must be a BarChart.
        target.barchartHouse = Utils.findRequiredViewAsType(source, R.id.piechart_house, "field 'barchartHouse'", BarChart.class);
        // House-chart cells: one ConstraintLayout per id, each checked against ConstraintLayout.
        target.abTodayHouseOk = Utils.findRequiredViewAsType(source, R.id.ab_today_house_ok, "field 'abTodayHouseOk'", ConstraintLayout.class);
        target.abTodayHouseLhpy = Utils.findRequiredViewAsType(source, R.id.ab_today_house_lhpy, "field 'abTodayHouseLhpy'", ConstraintLayout.class);
        target.abTodayHouseJhs = Utils.findRequiredViewAsType(source, R.id.ab_today_house_jhs, "field 'abTodayHouseJhs'", ConstraintLayout.class);
        target.abTodayHouseXxxs = Utils.findRequiredViewAsType(source, R.id.ab_today_house_xxxs, "field 'abTodayHouseXxxs'", ConstraintLayout.class);
        target.abTodayHouseQj = Utils.findRequiredViewAsType(source, R.id.ab_today_house_qj, "field 'abTodayHouseQj'", ConstraintLayout.class);
        target.abTodayHouseXx = Utils.findRequiredViewAsType(source, R.id.ab_today_house_xx, "field 'abTodayHouseXx'", ConstraintLayout.class);
        target.abTodayHouseKs = Utils.findRequiredViewAsType(source, R.id.ab_today_house_ks, "field 'abTodayHouseKs'", ConstraintLayout.class);
        target.abTodayHouseWj = Utils.findRequiredViewAsType(source, R.id.ab_today_house_wj, "field 'abTodayHouseWj'", ConstraintLayout.class);
        target.abTodayHouseSx = Utils.findRequiredViewAsType(source, R.id.ab_today_house_sx, "field 'abTodayHouseSx'", ConstraintLayout.class);
        target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
        target.barchartPerson = Utils.findRequiredViewAsType(source, R.id.piechart_person, "field 'barchartPerson'", BarChart.class);
        // Person-chart cells use the same set of id suffixes as the house cells.
        target.abTodayPersonOk = Utils.findRequiredViewAsType(source, R.id.ab_today_person_ok, "field 'abTodayPersonOk'", ConstraintLayout.class);
        target.abTodayPersonLhpy = Utils.findRequiredViewAsType(source, R.id.ab_today_person_lhpy, "field 'abTodayPersonLhpy'", ConstraintLayout.class);
        target.abTodayPersonJhs = Utils.findRequiredViewAsType(source, R.id.ab_today_person_jhs, "field 'abTodayPersonJhs'", ConstraintLayout.class);
        target.abTodayPersonXxxs = Utils.findRequiredViewAsType(source, R.id.ab_today_person_xxxs, "field 'abTodayPersonXxxs'", ConstraintLayout.class);
        target.abTodayPersonQj = Utils.findRequiredViewAsType(source, R.id.ab_today_person_qj, "field 'abTodayPersonQj'", ConstraintLayout.class);
        target.abTodayPersonXx = Utils.findRequiredViewAsType(source, R.id.ab_today_person_xx, "field 'abTodayPersonXx'", ConstraintLayout.class);
        target.abTodayPersonKs = Utils.findRequiredViewAsType(source, R.id.ab_today_person_ks, "field 'abTodayPersonKs'", ConstraintLayout.class);
        target.abTodayPersonWj = Utils.findRequiredViewAsType(source, R.id.ab_today_person_wj, "field 'abTodayPersonWj'", ConstraintLayout.class);
        target.abTodayPersonSx = Utils.findRequiredViewAsType(source, R.id.ab_today_person_sx, "field 'abTodayPersonSx'", ConstraintLayout.class);
        // The two person LinearLayouts are bound like the rest, so each must also exist in the
        // layout.
        target.llPersonBegin = Utils.findRequiredViewAsType(source, R.id.ll_person_begin, "field 'llPersonBegin'", LinearLayout.class);
        target.llPersonAfter = Utils.findRequiredViewAsType(source, R.id.ll_person_after, "field 'llPersonAfter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field before clearing makes a second call
        // find null and throw, instead of clearing twice.
        SHStaticsFt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared, so the fragment holds no view
        // references after unbind.
        target.mMultiStateView = null;
        target.tvHistoryTip = null;
        target.tvHouseTip = null;
        target.barchartHouse = null;
        target.abTodayHouseOk = null;
        target.abTodayHouseLhpy = null;
        target.abTodayHouseJhs = null;
        target.abTodayHouseXxxs = null;
        target.abTodayHouseQj = null;
        target.abTodayHouseXx = null;
        target.abTodayHouseKs = null;
        target.abTodayHouseWj = null;
        target.abTodayHouseSx = null;
        target.tvPersonTip = null;
        target.barchartPerson = null;
        target.abTodayPersonOk = null;
        target.abTodayPersonLhpy = null;
        target.abTodayPersonJhs = null;
        target.abTodayPersonXxxs = null;
        target.abTodayPersonQj = null;
        target.abTodayPersonXx = null;
        target.abTodayPersonKs = null;
        target.abTodayPersonWj = null;
        target.abTodayPersonSx = null;
        target.llPersonBegin = null;
        target.llPersonAfter = null;

        // The base class is cleared last, which reverses the order used in the constructor.
        super.unbind();
    }

    private SHStaticsFt target;
}
