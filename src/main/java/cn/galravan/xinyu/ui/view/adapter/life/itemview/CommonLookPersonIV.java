/*
 * Shows one viewer as a round avatar, which bind builds with ImageUtils.stringToBitmap from the
 * person's icon string and ic_head_default. LiveLooksCommentIV uses it for each entry in its strip
 * of viewers.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class CommonLookPersonIV extends BaseAdapterItemView4RL<LookPerson> {

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;

    public CommonLookPersonIV(Context context) {
        super(context);
        // With RelativeLayout params the width wraps the avatar and the height fills the parent,
        // which fits a horizontal strip.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_common_avtvar_item;
    }

    @Override
    public void bind(LookPerson lookPerson) {
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(getContext(), R.drawable.ic_head_default,lookPerson.getUserIcon()));
    }
}
