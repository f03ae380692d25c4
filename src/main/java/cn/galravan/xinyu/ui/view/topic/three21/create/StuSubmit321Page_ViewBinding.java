/*
 * Binds the five view fields of StuSubmit321Page from its layout after the base activity binding,
 * and clears them in unbind after the base unbind. Each lookup is required, so a missing id or
 * wrong view type fails at bind time with the quoted field name.
 */
package cn.galravan.xinyu.ui.view.topic.three21.create;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuSubmit321Page_ViewBinding<T extends StuSubmit321Page> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public StuSubmit321Page_ViewBinding(T target, View source) {
        super(target, source);

        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);

        target.clActTime = Utils.findRequiredViewAsType(source, R.id.cl_act_time, "field 'clActTime'", ConstraintLayout.class);
        target.clInitiator = Utils.findRequiredViewAsType(source, R.id.cl_select_initiator, "field 'clInitiator'", ConstraintLayout.class);
        target.clActStuSpeech = Utils.findRequiredViewAsType(source, R.id.cl_act_stu_speech, "field 'clActStuSpeech'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind(), so the clears below use the reference taken
        // before the base class's own unbind; the page's view fields are null afterwards.
        T target = this.target;

        super.unbind();

        target.rvPics = null;
        target.ivbAdd = null;

        target.clActTime = null;
        target.clInitiator = null;
        target.clActStuSpeech = null;

    }
}
