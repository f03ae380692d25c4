/*
 * Fixed-height tile that shows one NZ_Action as an icon and a name and reports taps to its
 * adapter.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.NZ_Action;

public class NZ_Action_IV
        extends BaseAdapterItemView4CL<NZ_Action> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    public NZ_Action_IV(Context context) {
        super(context);
        // Full width and 110 dp tall, converted to pixels for this context's screen density.
        setLayoutParams( -1, DensityUtils.dp2px(context, 110f));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scard_main_action_iv;
    }

    @Override
    public void bind(NZ_Action model) {
        // getIcon is passed as a drawable resource id, not as a URI.
        ivIcon.setImageResource(model.getIcon());
        tvName.setText(model.getName());
        // A tap reports action code 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
