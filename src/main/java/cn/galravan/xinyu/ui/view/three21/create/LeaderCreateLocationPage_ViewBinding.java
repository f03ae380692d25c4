/*
 * Binds the views of a LeaderCreateLocationPage activity into its fields, on top of what the base
 * activity binding sets up. The one-argument constructor uses the window's decor view as the root
 * to search. The two-argument form looks up each view by id and fails if one is missing or has the
 * wrong type. unbind clears every field it set and then calls the base unbind. No click listeners
 * are registered here, so nothing needs detaching.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LeaderCreateLocationPage_ViewBinding extends BaseActivity_ViewBinding {
    private LeaderCreateLocationPage target;

    @UiThread
    public LeaderCreateLocationPage_ViewBinding(LeaderCreateLocationPage target) {
        // The decor view is the top of the activity's view tree, so every id in the content layout
        // can be found from it. The activity must already have set its content view.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public LeaderCreateLocationPage_ViewBinding(LeaderCreateLocationPage target, View source) {
        // The base binding runs first and binds its own fields from the same root before this
        // class adds the page's fields.
        super( target, source );
        // Kept apart from the base's own reference, so unbind can tell whether this level was
        // already cleared.
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the tree or the view is not of
        // the named class. The quoted field name only goes into that error message.
        target.vPart1 = Utils.findRequiredViewAsType( source, R.id.ll_part_1, "field 'vPart1'",
                ConstraintLayout.class );
        target.clActType = Utils.findRequiredViewAsType( source, R.id.cl_act_type, "field 'clActType'",
                ConstraintLayout.class );
        target.clActTheme = Utils.findRequiredViewAsType( source, R.id.cl_act_theme, "field 'clActTheme'",
                ConstraintLayout.class );
        target.clActTarget = Utils.findRequiredViewAsType( source, R.id.cl_act_target, "field 'clActTarget'",
                ConstraintLayout.class );
        target.llOtherTarget = Utils.findRequiredViewAsType( source, R.id.ll_target_other, "field 'llOtherTarget'",
                LinearLayout.class );
        target.etOtherTarget = Utils.findRequiredViewAsType( source, R.id.et_target, "field 'etOtherTarget'",
                EditText.class );
        target.clActLocation = Utils.findRequiredViewAsType( source, R.id.cl_act_location, "field 'clActLocation'",
                ConstraintLayout.class );
        target.btnSignIn = Utils.findRequiredViewAsType( source, R.id.btn_sign_in, "field 'btnSignIn'",
                Button.class );
        target.multiStateView = Utils.findRequiredViewAsType( source, R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class );
        // The fields ending in 2 are separate views with their own ids, bound the same way as the
        // ones without the suffix.
        target.clActType2 = Utils.findRequiredViewAsType( source, R.id.cl_act_type_2, "field 'clActType2'",
                ConstraintLayout.class );
        target.clActTheme2 = Utils.findRequiredViewAsType( source, R.id.cl_act_theme_2, "field 'clActTheme2'",
                ConstraintLayout.class );
        target.clActTarget2 = Utils.findRequiredViewAsType( source, R.id.cl_act_target_2, "field 'clActTarget2'",
                ConstraintLayout.class );
        target.clActLocation2 = Utils.findRequiredViewAsType( source, R.id.cl_act_location_2,
                "field 'clActLocation2'", ConstraintLayout.class );
        target.clActSignTime2 = Utils.findRequiredViewAsType( source, R.id.cl_act_sign_time_2,
                "field 'clActSignTime2'", ConstraintLayout.class );
        target.clSignOut = Utils.findRequiredViewAsType( source, R.id.cl_sign_out, "field 'clSignOut'",
                ConstraintLayout.class );
        target.tvLocations = Utils.findRequiredViewAsType( source, R.id.tv_locations, "field 'tvLocations'",
                TextView.class );
        // The picture list, its add button and the upload root are looked up in this activity's
        // own tree only, even though another page uses the same ids.
        target.rvPics = Utils.findRequiredViewAsType( source, R.id.rv_pics, "field 'rvPics'",
                RecyclerView.class );
        target.ivbAdd = Utils.findRequiredViewAsType( source, R.id.ivb_add, "field 'ivbAdd'",
                AppCompatImageButton.class );
        target.clUploadPicRoot = Utils.findRequiredViewAsType( source, R.id.cl_upload_pic_root,
                "field 'clUploadPicRoot'", ConstraintLayout.class );
        target.clActContent = Utils.findRequiredViewAsType( source, R.id.cl_act_content, "field 'clActContent'",
                ConstraintLayout.class );
        target.clActStuSpeech = Utils.findRequiredViewAsType( source, R.id.cl_act_stu_speech,
                "field 'clActStuSpeech'", ConstraintLayout.class );
        target.clActProblem = Utils.findRequiredViewAsType( source, R.id.cl_act_problem, "field 'clActProblem'",
                ConstraintLayout.class );
        target.clActSolveProcess = Utils.findRequiredViewAsType( source, R.id.cl_act_solveProcess,
                "field 'clActSolveProcess'", ConstraintLayout.class );
        target.clActSolveResult = Utils.findRequiredViewAsType( source, R.id.cl_act_solveResult,
                "field 'clActSolveResult'", ConstraintLayout.class );
        target.btnSignOut = Utils.findRequiredViewAsType( source, R.id.btn_sign_out, "field 'btnSignOut'",
                Button.class );
    }

    @Override
    public void unbind() {
        LeaderCreateLocationPage target = this.target;
        // A second unbind finds target already null and throws here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they are not held
        // past unbind.
        target.vPart1 = null;
        target.clActType = null;
        target.clActTheme = null;
        target.clActTarget = null;
        target.llOtherTarget = null;
        target.etOtherTarget = null;
        target.clActLocation = null;
        target.btnSignIn = null;
        target.multiStateView = null;
        target.clActType2 = null;
        target.clActTheme2 = null;
        target.clActTarget2 = null;
        target.clActLocation2 = null;
        target.clActSignTime2 = null;
        target.clSignOut = null;
        target.tvLocations = null;
        target.rvPics = null;
        target.ivbAdd = null;
        target.clUploadPicRoot = null;
        target.clActContent = null;
        target.clActStuSpeech = null;
        target.clActProblem = null;
        target.clActSolveProcess = null;
        target.clActSolveResult = null;
        target.btnSignOut = null;

        // The base unbind runs after this class's fields are cleared, last in the chain.
        super.unbind();
    }
}
