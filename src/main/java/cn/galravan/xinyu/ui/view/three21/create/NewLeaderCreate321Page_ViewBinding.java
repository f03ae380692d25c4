/*
 * Binds the views of a NewLeaderCreate321Page activity into its fields after the base activity
 * binding has run. It also loads a string array of date slots from resources into arrDateSlot. The
 * one-argument constructor searches from the window's decor view. The two-argument form looks up
 * each view by id and fails on a missing id or a wrong type. unbind nulls each view field and then
 * hands on to the base unbind; no listeners are registered here.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewLeaderCreate321Page_ViewBinding extends BaseActivity_ViewBinding {
    private NewLeaderCreate321Page target;

    @UiThread
    public NewLeaderCreate321Page_ViewBinding(NewLeaderCreate321Page target) {
        // The activity's content view must already be set, because every lookup starts from the
        // decor view.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public NewLeaderCreate321Page_ViewBinding(NewLeaderCreate321Page target, View source) {
        // Base fields are bound first, from the same root.
        super( target, source );
        // Kept apart from the base's reference, so this level's unbind can detect a second call.
        this.target = target;

        target.multiStateView = Utils.findRequiredViewAsType( source, R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class );
        // Each lookup throws if the id is absent or the view is not of the named class. The quoted
        // name only appears in that error.
        target.etTitle = Utils.findRequiredViewAsType( source, R.id.et_title, "field 'etTitle'", EditText.class );
        target.rvPics = Utils.findRequiredViewAsType( source, R.id.rv_pics, "field 'rvPics'",
                RecyclerView.class );
        target.ivbAdd = Utils.findRequiredViewAsType( source, R.id.ivb_add, "field 'ivbAdd'",
                AppCompatImageButton.class );
        target.clActTime = Utils.findRequiredViewAsType( source, R.id.cl_act_time, "field 'clActTime'",
                ConstraintLayout.class );
        target.clActStuSpeech = Utils.findRequiredViewAsType( source, R.id.cl_act_stu_speech,
                "field 'clActStuSpeech'", ConstraintLayout.class );
        target.clActContent = Utils.findRequiredViewAsType( source, R.id.cl_act_content, "field 'clActContent'",
                ConstraintLayout.class );
        target.clActType = Utils.findRequiredViewAsType( source, R.id.cl_act_type, "field 'clActType'",
                ConstraintLayout.class );
        target.clActTheme = Utils.findRequiredViewAsType( source, R.id.cl_act_theme, "field 'clActTheme'",
                ConstraintLayout.class );
        target.clActTarget = Utils.findRequiredViewAsType( source, R.id.cl_act_target, "field 'clActTarget'",
                ConstraintLayout.class );
        target.tvTargetResult = Utils.findRequiredViewAsType( source, R.id.tv_target_result,
                "field 'tvTargetResult'", TextView.class );
        target.rvStu = Utils.findRequiredViewAsType( source, R.id.rv_stu, "field 'rvStu'", RecyclerView.class );
        // vStuDivider is bound as a plain View, so only its presence is checked, not its type.
        target.vStuDivider = Utils.findRequiredView( source, R.id.rv_stu_divider, "field 'vStuDivider'" );
        target.llOtherTarget = Utils.findRequiredViewAsType( source, R.id.ll_target_other, "field 'llOtherTarget'",
                LinearLayout.class );
        target.etOtherTarget = Utils.findRequiredViewAsType( source, R.id.et_target, "field 'etOtherTarget'",
                EditText.class );
        target.clActProblem = Utils.findRequiredViewAsType( source, R.id.cl_act_problem, "field 'clActProblem'",
                ConstraintLayout.class );
        target.clActSolveProcess = Utils.findRequiredViewAsType( source, R.id.cl_act_solveProcess,
                "field 'clActSolveProcess'", ConstraintLayout.class );
        target.clActSolveResult = Utils.findRequiredViewAsType( source, R.id.cl_act_solveResult,
                "field 'clActSolveResult'", ConstraintLayout.class );

        // The array is read through the root view's context, so it follows that context's
        // resources and configuration.
        Context context = source.getContext();
        // arrDateSlot is not a view, so unbind leaves it in place.
        target.arrDateSlot = context.getResources().getStringArray( R.array.three21_date_slot );
    }

    @Override
    public void unbind() {
        NewLeaderCreate321Page target = this.target;
        // A second unbind finds target null and throws here rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbind.
        target.multiStateView = null;
        target.etTitle = null;
        target.rvPics = null;
        target.ivbAdd = null;
        target.clActTime = null;
        target.clActStuSpeech = null;
        target.clActContent = null;
        target.clActType = null;
        target.clActTheme = null;
        target.clActTarget = null;
        target.tvTargetResult = null;
        target.rvStu = null;
        target.vStuDivider = null;
        target.llOtherTarget = null;
        target.etOtherTarget = null;
        target.clActProblem = null;
        target.clActSolveProcess = null;
        target.clActSolveResult = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
