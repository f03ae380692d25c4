/*
 * Renders one test question as a card whose answer choices are RadioButtons built during bind, one
 * per entry of getAnsVos. Each button stores its answer id under the tag key R.id.id. Checking a
 * button writes that id into the bean through set_checkAns and reports item action 1018, so the
 * chosen answer is kept in the data object and not in the view.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion3;

public class TestQuestionIV3 extends BaseAdapterItemView4CL<TestQuestion3.QueVosBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_ans)
    RadioGroup radioGroup;

    public TestQuestionIV3(Context context) {
        super(context);

        ConstraintLayout.LayoutParams margins = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        margins.setMargins(DimenUtil.dp2px(context, 16), 0,
                DimenUtil.dp2px(context, 16), 0);
        setLayoutParams(margins);

        setBackgroundResource(R.drawable.bg_white_corner_all);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_test_question_2_iv;
    }

    @Override
    public void bind(TestQuestion3.QueVosBean data) {
        // Numbering starts at 1 from the adapter position, so position 0 shows "1、" followed by
        // the title.
        tvTitle.setText((getPosition() + 1) + "、" + data.getTitle());

        int len = data.getAnsVos().size();
        // Buttons added by an earlier bind of the same view are removed before new ones are
        // appended.
        radioGroup.setOnCheckedChangeListener(null);
        // The listener is detached before clearCheck, so clearing the old choice does not call the
        // previous handler with id -1. For -1, findViewById returns null and the getTag call would
        // fail.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        // An empty answer list leaves the group empty. The buttons get no explicit id, so
        // RadioGroup assigns one as each is added, and that id is what the listener receives.
        for (int i = 0; i < len; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(data.getAnsVos().get(i).getTitle());
            radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_40));
            radioButton.setTag(R.id.id, data.getAnsVos().get(i).getId());
            radioGroup.addView(radioButton, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }

        // The listener is attached only after all buttons exist, so building the group never
        // triggers it.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = radioGroup.findViewById(i);
            // Reads back the answer id stored on the checked button and casts it to String.
            data.set_checkAns((String) radioButton.getTag(R.id.id));
            notifyItemAction(1018);
        });
    }
}
