/*
 * Binds each @BindView field of CheckSwearPage to the view found by its id in the source view, and
 * sets those fields back to null on unbind. findRequiredViewAsType fails when an id is missing or
 * the view's class does not match. So the layout dj_dyfz_apply_check_swear and the field types
 * must agree.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckSwearPage_ViewBinding<T extends CheckSwearPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CheckSwearPage_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted field name is only used in the failure message when the lookup fails.
        target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
        target.clFzdx = Utils.findRequiredViewAsType(source, R.id.cl_fzdx, "field 'clFzdx'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'",
                ConstraintLayout.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'",
                VideoPlayerView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so the fields below can still be
        // cleared whatever the superclass does to this.target.
        T target = this.target;
        super.unbind();

        // After unbind every bound field reads null. Code that touches these views after unbinding
        // would throw NullPointerException.
        target.clCreate = null;
        target.clFzdx = null;
        target.clBelongOrgan = null;
        target.videoPlayerView = null;
        target.group = null;
        target.clResult = null;
        target.etReason = null;
        target.mFakeToolbar = null;
    }
}
