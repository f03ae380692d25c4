/*
 * Links the detail page's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root to search. The two-argument
 * constructor looks up each id under that root and assigns it to the page's field. unbind nulls
 * the same fields and may run only once per binding.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class GreenChannelDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private GreenChannelDetailPage target;

    @UiThread
    public GreenChannelDetailPage_ViewBinding(GreenChannelDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GreenChannelDetailPage_ViewBinding(GreenChannelDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or is not of the given
        // type; the quoted text names the field in that error.
        target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
        target.clStudentNumber = Utils.findRequiredViewAsType(source, R.id.cl_student_number, "field 'clStudentNumber'", ConstraintLayout.class);
        target.clMajorClazz = Utils.findRequiredViewAsType(source, R.id.cl_major_clazz, "field 'clMajorClazz'", ConstraintLayout.class);
        target.clCollegeRoot = Utils.findRequiredViewAsType(source, R.id.cl_college_root, "field 'clCollegeRoot'", ConstraintLayout.class);
        target.clMzRoot = Utils.findRequiredViewAsType(source, R.id.cl_mz_root, "field 'clMzRoot'", ConstraintLayout.class);
        target.clPhoneRoot = Utils.findRequiredViewAsType(source, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
        target.clProjectRoot = Utils.findRequiredViewAsType(source, R.id.cl_project_root, "field 'clProjectRoot'", ConstraintLayout.class);
        target.clReasonRoot = Utils.findRequiredViewAsType(source, R.id.cl_reason_root, "field 'clReasonRoot'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.llApproves = Utils.findRequiredViewAsType(source, R.id.ll_approves, "field 'llApproves'", LinearLayout.class);
        target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
        target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    }

    @Override
    public void unbind() {
        GreenChannelDetailPage target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clNameRoot = null;
        target.clStudentNumber = null;
        target.clMajorClazz = null;
        target.clCollegeRoot = null;
        target.clMzRoot = null;
        target.clPhoneRoot = null;
        target.clProjectRoot = null;
        target.clReasonRoot = null;
        target.multiStateView = null;
        target.llApproves = null;
        target.clFooter = null;
        target.tvReject = null;
        target.tvPass = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
