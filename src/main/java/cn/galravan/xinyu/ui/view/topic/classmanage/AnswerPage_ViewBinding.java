/*
 * Binds AnswerPage's view fields to views found by id under the source view, after the base
 * binding has set its own fields. Each lookup checks the view's type and fails with the quoted
 * field name in the message if the id is missing or the type differs. Unbinding clears the same
 * fields after the base class unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AnswerPage_ViewBinding<T extends AnswerPage> extends BaseActivity_ViewBinding<T> {
    /**
     * Must run on the UI thread. The super call binds the base activity's fields before these
     * lookups.
     */
    @UiThread
    public AnswerPage_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted string only labels the error thrown by a failed lookup.
        target.mTvAnswersOne = Utils.findRequiredViewAsType(source, R.id.tv_answers_one, "field 'mTvAnswersOne'", TextView.class);
        target.mTvAnswersTwo = Utils.findRequiredViewAsType(source, R.id.tv_answers_two, "field 'mTvAnswersTwo'", TextView.class);
        target.mTvAnswersThree = Utils.findRequiredViewAsType(source, R.id.tv_answers_three, "field 'mTvAnswersThree'", TextView.class);
        target.mTvAnswersFour = Utils.findRequiredViewAsType(source, R.id.tv_answers_four, "field 'mTvAnswersFour'", TextView.class);
        target.mTvAnswersFive = Utils.findRequiredViewAsType(source, R.id.tv_answers_five, "field 'mTvAnswersFive'", TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        target.mTvAnswersSix = Utils.findRequiredViewAsType(source, R.id.tv_answers_six, "field 'mTvAnswersSix'", TextView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mTeacherApprove = Utils.findRequiredViewAsType(source, R.id.teacher_approve, "field 'mTeacherApprove'", TextView.class);
        // The view with id counsellor goes into mTeacher, which bindAnswerData shows or hides by
        // role.
        target.mTeacher = Utils.findRequiredViewAsType(source, R.id.counsellor, "field 'mTeacher'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference to the activity so its fields can be cleared after the base
        // class has unbound.
        T target = this.target;

        super.unbind();

        // Nulling each field lets the activity stop holding views that belonged to the destroyed
        // layout.
        target.mTvAnswersOne = null;
        target.mTvAnswersTwo = null;
        target.mTvAnswersThree = null;
        target.mTvAnswersFour = null;
        target.mTvAnswersFive = null;
        target.mBtnSubmit = null;
        target.mTvAnswersSix = null;
        target.mMultiStateView = null;
        target.mTeacherApprove = null;
        target.mTeacher = null;
    }
}
