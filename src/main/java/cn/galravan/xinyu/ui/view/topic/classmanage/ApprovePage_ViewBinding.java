/*
 * Binds ApprovePage's four checkboxes and its submit and reject buttons by id under the source
 * view, after the base binding. A missing view or one of the wrong type fails with the quoted
 * field name in the message. Unbinding clears these fields after the base class unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApprovePage_ViewBinding<T extends ApprovePage> extends BaseActivity_ViewBinding<T> {
    /**
     * Must run on the UI thread. The super call binds the base activity's fields first.
     */
    @UiThread
    public ApprovePage_ViewBinding(T target, View source) {
        super(target, source);

        target.mCbSubmitOne = Utils.findRequiredViewAsType(source, R.id.cb_submit_one, "field 'mCbSubmitOne'", CheckBox.class);
        target.mCbSubmitTwo = Utils.findRequiredViewAsType(source, R.id.cb_submit_two, "field 'mCbSubmitTwo'", CheckBox.class);
        target.mCbSubmitThree = Utils.findRequiredViewAsType(source, R.id.cb_submit_three, "field 'mCbSubmitThree'", CheckBox.class);
        target.mCbSubmitFour = Utils.findRequiredViewAsType(source, R.id.cb_submit_four, "field 'mCbSubmitFour'", CheckBox.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference to the activity so its fields can be cleared after the base
        // class unbinds.
        T target = this.target;

        super.unbind();

        // Nulling each field lets the activity stop holding views from its destroyed layout.
        target.mCbSubmitOne = null;
        target.mCbSubmitTwo = null;
        target.mCbSubmitThree = null;
        target.mCbSubmitFour = null;
        target.mBtnSubmit = null;
        target.mBtnReject = null;
    }
}
