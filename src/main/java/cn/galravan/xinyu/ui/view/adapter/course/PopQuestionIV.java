package cn.galravan.xinyu.ui.view.adapter.course;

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
    public int getLayoutId() {
        return R.layout.pop_question_item;
    }

    @Override
    public void bindItem(QuestionOption data) {
        mRb.setText(data.getQuestion());
        mRb.setOnCheckedChangeListener(null);
        mRb.setChecked(data.isCheck());
        // The old listener is cleared and the new one set after setChecked, so restoring the saved
        // state on bind does not fire an action; setting it first would.
        mRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 1001 reports a checked option and 1006 an unchecked one.
                notifyItemAction(1001);
            } else {
                notifyItemAction(1006);
            }
        });
    }
}
