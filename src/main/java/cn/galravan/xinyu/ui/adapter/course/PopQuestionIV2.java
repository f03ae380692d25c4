/*
 * Row view for a PopQuestion that inflates course_popup_question_iv and keeps handles to its two
 * radio groups and its linear layout.
 */
package cn.galravan.xinyu.ui.adapter.course;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;

public class PopQuestionIV2 extends BaseAdapterItemView4RL<PopQuestion>{
    @BindView(R.id.rg_single)
    RadioGroup rgSingle;
    @BindView(R.id.ll_multiple)
    LinearLayout llMultiple;
    @BindView(R.id.rg_judge)
    RadioGroup rgJudge;

    public PopQuestionIV2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_popup_question_iv;
    }

    /**
     * Sets nothing from the model, so each row shows the layout as inflated.
     */
    @Override
    public void bind(PopQuestion model) {
    }
}
