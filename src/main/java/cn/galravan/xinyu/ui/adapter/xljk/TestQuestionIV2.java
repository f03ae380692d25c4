/*
 * Renders one TestQuestion2 as an inset white card. bind fills the title, question count, head
 * count and creation time through string resources, then labels and colours the go button by
 * get_type. The button reports item action 1018, and a tap elsewhere on the card reports 1001, so
 * the adapter's handler tells them apart by code.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;

public class TestQuestionIV2 extends BaseAdapterItemView4CL<TestQuestion2> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    public TestQuestionIV2(Context context) {
        super(context);

        ConstraintLayout.LayoutParams margins = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        margins.setMargins(DimenUtil.dp2px(context, 16), 0,
                DimenUtil.dp2px(context, 16), 0);
        // These are the same 16dp side margins and rounded white background as TestQuestionIV.
        setLayoutParams(margins);

        setBackgroundResource(R.drawable.bg_white_corner_all);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_test_question_iv;
    }

    @Override
    public void bind(TestQuestion2 data) {
        tvTitle.setText(data.getTitle());
        tvQuestionNumber.setText(getContext().getString(R.string.xljk_question_tip,
                data.getQuestionCount()));
        tvIn.setText(getContext().getString(R.string.xljk_question_tip_2,
                data.getHeadCount()));
        tvTime.setText(getContext().getString(R.string.xljk_question_tip_3,
                data.getCreateTime()));

        // Type 1 gives the "参与测试" label on a blue background, and type 2 gives "查看结果" on orange.
        // Any other value keeps the label and background from an earlier bind of this view.
        if (data.get_type() == 1) {
            btnGoto.setText("参与测试");
            btnGoto.setBackgroundResource(R.drawable.bg_blue_corner_all_2);
        } else if (data.get_type() == 2) {
            btnGoto.setText("查看结果");
            btnGoto.setBackgroundResource(R.drawable.bg_orange_corner_all);
        }

        // A Button consumes its own clicks, so pressing it yields 1018 only, while the card's own
        // listener fires for taps outside it.
        btnGoto.setOnClickListener(v -> notifyItemAction(1018));
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
