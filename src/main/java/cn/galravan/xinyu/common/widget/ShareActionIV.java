/*
 * Renders one share choice as a grid cell: bind puts the ShareBean's icon resource and name into
 * the inflated layout's views, and a tap anywhere on the cell calls notifyItemAction with code
 * 1001.
 */
package cn.galravan.xinyu.common.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;

public class ShareActionIV extends BaseAdapterItemView4CL<ShareBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    public ShareActionIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_custom_share_action_iv;
    }

    @Override
    public void bind(ShareBean entity) {
        ivIcon.setImageResource(entity.getIcon());
        tvName.setText(entity.getName());
        // Setting the listener on each bind replaces the one left from the cell's previous item.
        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }

}
