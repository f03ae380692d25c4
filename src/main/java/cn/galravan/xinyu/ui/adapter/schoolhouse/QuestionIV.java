/*
 * Shows one question as a fixed-height row: its text and a dot whose color marks whether the
 * question is selected. A tap on the row reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Question;

public class QuestionIV extends BaseAdapterItemView4CL<Question> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_icon)
    ImageView tvIcon;

    public QuestionIV(Context context) {
        super(context);
        // The row is 56dp tall, converted to pixels for the screen density.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(getContext(), 56.0F));
    }

    @Override
    public void bind(Question item) {
        tvContent.setText(item.getContent());
        // Both branches set the dot, so a reused row never keeps the selection state of the
        // previous question.
        if (item.is_isSelected()) {
            tvIcon.setBackgroundResource(R.drawable.sh_dot_yellow);
        } else {
            tvIcon.setBackgroundResource(R.drawable.sh_dot_white);
        }
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_violate_question_iv;
    }
}
