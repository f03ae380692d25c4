/*
 * Single-line row that shows a Three21_Type's getDictionaryContentAbout text and reports a row tap
 * as item action 1001. It shares its layout, fixed 56.0F height and binding steps with SubjectIV
 * and differs only in the model type it casts to.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Type;

/**
 * 类型选择 View
 */
public class TypeIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_value)
    TextView tvValue;


    @Override
    public void bind(Object bindData) {
        bindType((Three21_Type) bindData);
    }

    public TypeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 56.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        // This is the subject layout, so the tv_value id bound for TypeIV must exist there.
        return R.layout.three21_subject_iv;
    }

    public void bindType(Three21_Type type) {
        tvValue.setText(type.getDictionaryContentAbout());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
