/*
 * Binds CommonPublishCommentPage's three view fields to views in the inflated layout and clears
 * them again. The constructor looks each id up with findRequiredViewAsType, which throws with the
 * quoted field name if the view is missing or has the wrong type. unbind lets the base binding
 * clean up first and then nulls the fields, so the activity keeps no view references.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CommonPublishCommentPage_ViewBinding<T extends CommonPublishCommentPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CommonPublishCommentPage_ViewBinding(T target, View source) {
        super(target, source);

        target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mBtnSend'", TextView.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields below are cleared through this reference
        // whatever the base cleanup does to this.target.
        T target = this.target;

        super.unbind();

        target.llShadow = null;
        target.mBtnSend = null;
        target.mEtInput = null;
    }
}
