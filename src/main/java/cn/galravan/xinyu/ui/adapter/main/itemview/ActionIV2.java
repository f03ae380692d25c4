/*
 * Renders an Icon as a tappable row from the common_action_item_2 layout. Its logic matches
 * ActionIV, but it takes FrescoLoader and ImageUrlUtils from other packages. Either a local
 * drawable or a resolved URL fills the icon, and tapping the row sends code 1001.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Icon;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV2 extends BaseAdapterItemView4CL<Icon> {

    @BindView(R.id.icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.name)
    TextView tvName;

    public ActionIV2(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // The width fills the parent and the height follows the inflated layout.
        setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
    }


    @Override
    public void bind(Icon icon) {
        // A non-zero resource id wins. For example, an Icon with both a resId and a URL shows the
        // resource and never fetches the URL.
        if (icon.get_resId() != 0) {
            ivIcon.setImageResource(icon.get_resId());
        } else {
            // Loads the URL with Fresco only when the icon has no resource id.
            FrescoLoader.with(ivIcon)
                    .load(ImageUrlUtils.resolveUrl(icon.getUrl()));
        }
        tvName.setText(icon.getName());
        // Each bind replaces the previous listener, so clicks never reach an item this view showed
        // earlier.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_action_item_2;
    }
}
