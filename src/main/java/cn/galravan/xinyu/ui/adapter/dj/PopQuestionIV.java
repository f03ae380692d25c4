/*
 * Shows one question option as a checkbox row and reports each check change to the adapter as an
 * item action.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.CheckBox;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;

public class PopQuestionIV extends BaseAdapterItemView4RL<QuestionOption> {
    @BindView(R.id.rb)
    CheckBox mRb;

    public PopQuestionIV(Context context) {
        super(context);
    }

    @Override
    public void bind(QuestionOption data) {
        mRb.setText(data.getQuestion());
        // Detaches the listener before restoring the stored check state, so setChecked on a
        // recycled row does not fire the previous row's listener and post a spurious action.
        mRb.setOnCheckedChangeListener(null);
        mRb.setChecked(data.isCheck());

        // Posts action code 1001 when the box becomes checked and 1006 when it becomes unchecked.
        mRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (true == isChecked) {
                notifyItemAction(1001);
            } else {
                notifyItemAction(1006);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_question_item;
    }
}
