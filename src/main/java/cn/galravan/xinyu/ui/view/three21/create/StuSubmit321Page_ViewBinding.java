/*
 * Binds the views of StuSubmit321Page in the ButterKnife style. The constructor looks up six views
 * by id in the source view and assigns them to the page's package-private fields, and unbind sets
 * them back to null. The one-argument constructor binds against the window's decor view. The base
 * binding runs first in the constructor and last in unbind.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StuSubmit321Page_ViewBinding extends BaseActivity_ViewBinding {
    private StuSubmit321Page target;

    @UiThread
    public StuSubmit321Page_ViewBinding(StuSubmit321Page target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuSubmit321Page_ViewBinding(StuSubmit321Page target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is missing
        // from the layout or has a different view type.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
        target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_select_initiator, "field 'clInitiator'", ConstraintLayout.class);
        target.clActStuSpeech = Utils.findRequiredViewAsType(source, R.id.cl_act_stu_speech, "field 'clActStuSpeech'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        StuSubmit321Page target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.rvPics = null;
        target.ivbAdd = null;
        target.clActTime = null;
        target.clInitiator = null;
        target.clActStuSpeech = null;

        super.unbind();
    }
}
