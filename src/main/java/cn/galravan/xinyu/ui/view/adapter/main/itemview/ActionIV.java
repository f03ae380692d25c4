/*
 * Displays an Icons entry in a constraint-layout item: the icon comes from a local resource or
 * from a URL, the name fills a TextView, and a tap reports action 1001. The entity is also stored
 * as the view's tag, so handlers can read it back from the view.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Icons;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV extends BaseAdapterItemView4CL {
    @BindView(R.id.icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.name)
    TextView         tvName;

    public ActionIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT,
                Constraints.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_action_item;
    }

    public void bindIcon(Icons entity) {
        // A resId of 0 means there is no local drawable, so the image is fetched from the URL
        // built by buildAppUrl instead.
        if (entity.getResId() != 0) {
            ivIcon.setImageResource(entity.getResId());
        } else {
            FrescoLoader.with(ivIcon)
                    .load(AppViewUtils.buildAppUrl(entity.getUrl()));
        }
        tvName.setText(entity.getName());
        setTag(entity);
        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }

    @Override
    public void bind(Object o) {
        // The base class here is raw, so bind receives Object; anything other than an Icons throws
        // ClassCastException.
        bindIcon((Icons) o);
    }
}
