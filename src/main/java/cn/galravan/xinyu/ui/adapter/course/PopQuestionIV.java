package cn.galravan.xinyu.ui.adapter.course;

import android.content.Context;
import android.widget.CheckBox;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;

/**
 * One answer option shown as a check box; checking reports 1001, unchecking reports 1006.
 */
public class PopQuestionIV extends BaseAdapterItemView4RL<QuestionOption> {
    @BindView(R.id.rb)
    CheckBox mRb;

    public PopQuestionIV(Context context) {
        super(context);
    }

    @Override
    public void bind(QuestionOption model) {
        mRb.setText(model.getQuestion());
        // The old listener is cleared and the new one set after setChecked, so restoring the
        // saved state does not fire an action for an old listener.
        mRb.setOnCheckedChangeListener(null);
        mRb.setChecked(model.isCheck());
        mRb.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                notifyItemAction(1001);
            }else {
                notifyItemAction(1006);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_question_item;
    }
}
