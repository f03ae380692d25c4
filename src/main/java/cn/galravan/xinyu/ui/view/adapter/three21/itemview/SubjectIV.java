/*
 * Single-line row that shows a Three21_Subject's getDictionaryContentAbout text in tv_value and
 * reports a row tap as item action 1001. Its height comes from DensityUtils.dpToPx(context, 56.0F)
 * rather than from its content.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Subject;

/**
 * 科目选择 View
 */
public class SubjectIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_value)
    TextView tvValue;


    @Override
    public void bind(Object bindData) {
        bindSubject((Three21_Subject) bindData);
    }

    public SubjectIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 56.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        // TypeIV returns this same layout, so both row types bind the same tv_value view.
        return R.layout.three21_subject_iv;
    }

    /**
     * The subject is cast from bind's Object argument. A null subject fails on the getter before
     * the listener is set.
     */
    public void bindSubject(Three21_Subject subject) {
        tvValue.setText(subject.getDictionaryContentAbout());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
