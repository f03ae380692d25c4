/*
 * Shows one person's avatar as a small circle in a relative-layout item sized to its content,
 * built from the LookPerson4Expr icon string.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LookPerson2IV extends BaseAdapterItemView4RL<LookPerson4Expr> {

    Context context;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;

    public LookPerson2IV(Context context) {
        super(context);
        this.context = context;
        setLayoutSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_avatar1;
    }

    @Override
    public void bindData(LookPerson4Expr lookPerson) {
        // The avatar's size is set in code on each bind: a 21dp square with a 4dp left margin,
        // converted to pixels for this device. This replaces whatever size the layout gave it.
        RelativeLayout.LayoutParams vl = new RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(getContext(), 21f),
                DensityUtils.dpToPx(getContext(), 21f));
        vl.setMargins(DensityUtils.dpToPx(getContext(), 4f), 0, 0, 0);
        mAvatar.setLayoutParams(vl);
        // The bitmap comes from ImageUtils.stringToBitmap, called with the icon string and
        // ic_head_default.
        mAvatar.setImageBitmap(
                ImageUtils.stringToBitmap(context,
                        R.drawable.ic_head_default,
                        lookPerson.getIcon()));
    }
}
