/*
 * Renders one TestQuestion as a white card with a 16dp margin on each side. bind sets the title
 * and two HTML lines, one for the participant count and one for the abnormal count, each number
 * wrapped by TextProUtils.addTxtColorAndSizeBig with its own colour. It also formats the publish
 * time. A press of the go button is reported to the adapter as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;

public class TestQuestionIV extends BaseAdapterItemView4CL<TestQuestion> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_yc)
    TextView tvYc;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    public TestQuestionIV(Context context) {
        super(context);

        ConstraintLayout.LayoutParams margins = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // dp2px turns 16dp into pixels for the current density, so the side insets scale with the
        // screen.
        margins.setMargins(DimenUtil.dp2px(context, 16), 0,
                DimenUtil.dp2px(context, 16), 0);
        setLayoutParams(margins);

        setBackgroundResource(R.drawable.bg_white_corner_all);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_dangan_iv;
    }

    @Override
    public void bind(TestQuestion data) {
        tvTitle.setText(data.getTitle());
        // The three pieces are joined into one string and parsed by Html.fromHtml, so the helper's
        // output is read as markup. For example, a count of 12 yields "参与测试人员 ", then the wrapped
        // "12", then " 人".
        tvIn.setText(Html.fromHtml(TextUtils.concat("参与测试人员 ",
                TextProUtils.addTxtColorAndSizeBig(String.valueOf(data.getTestPersonNum()), "#de000000"),
                " 人"
        ).toString()));
        // This line follows the same pattern, but uses the unusual-person count and the colour
        // "#F44336".
        tvYc.setText(Html.fromHtml(TextUtils.concat("测试异常 ",
                TextProUtils.addTxtColorAndSizeBig(String.valueOf(data.getUnUsualPersonNum()), "#F44336"),
                " 人"
        ).toString()));
        tvTime.setText(getContext().getString(R.string.xljk_da_time_tip, data.getPublishTime()));


        // Re-set on each bind; the click carries only the code 1001.
        btnGoto.setOnClickListener(v -> notifyItemAction(1001));
    }
}
