/*
 * Selectable amount card for a CashWrap. It shows the sum with a yuan suffix and an optional
 * discount line, picks its background from the entry's selection state, and reports taps to the
 * adapter.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.wrap.CashWrap;

public class NZ_Cash_IV
        extends BaseAdapterItemView4CL<CashWrap> {
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_yh)
    TextView tvYh;

    public NZ_Cash_IV(Context context) {
        super(context);
        ConstraintLayout.LayoutParams mParams = new ConstraintLayout.LayoutParams( ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // An 8 dp margin on every side, converted to pixels.
        mParams.setMargins(DimenUtil.dp2px(context, 8), DimenUtil.dp2px(context, 8), DimenUtil.dp2px(context, 8), DimenUtil.dp2px(context, 8));
        setLayoutParams(mParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_card_cash_iv;
    }

    @Override
    public void bind(CashWrap model) {
        // The amount is concatenated with 元; for example, a cash value of 50 reads 50元.
        tvCash.setText(model.getCash() + "元");
        // TextUtils.isEmpty is true for both null and an empty string, and in either case the
        // discount line is hidden with GONE.
        if (!TextUtils.isEmpty(model.getDiscounts())) {
            tvYh.setText(model.getDiscounts());
            tvYh.setVisibility(View.VISIBLE);
        } else {
            tvYh.setVisibility(View.GONE);
        }
        // Both branches set a background, so rebinding a view never leaves the previous item's
        // selection background in place.
        if (model.is_isSelected()) {
            setBackgroundResource(R.drawable.bg_yellow_corner_2);
        } else {
            setBackgroundResource(R.drawable.bg_white_stroke_yellow);
        }
        // A tap reports action code 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
