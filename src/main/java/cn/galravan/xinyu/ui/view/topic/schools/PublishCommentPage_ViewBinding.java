/*
 * Connects the three views PublishCommentPage uses to its fields and releases them again. The
 * constructor lets the base binding run first, then looks up each view by id in source.
 * findRequiredViewAsType fails if a view is absent or of another type. unbind calls the base
 * unbind and then clears the three fields, so the activity no longer holds the released views.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishCommentPage_ViewBinding<T extends PublishCommentPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PublishCommentPage_ViewBinding(T target,
                                          View source) {
        super(target, source);

        target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.input_layer_send, "field 'mBtnSend'", AppCompatImageButton.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'mEtInput'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.llShadow = null;
        target.mBtnSend = null;
        target.mEtInput = null;
    }
}
