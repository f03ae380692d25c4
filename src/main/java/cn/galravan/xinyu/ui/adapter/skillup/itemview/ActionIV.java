/*
 * Shows one SkillAction as a fixed-height row with an icon loaded from its URL string and its
 * name; a row click passes code 1001 to notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillAction;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV extends BaseAdapterItemView4RL<SkillAction> {
    @BindView(R.id.icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.name)
    TextView tvName;

    public ActionIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // In RelativeLayout.LayoutParams, width -1 is MATCH_PARENT and the height of 68 passes
        // through dp2px, giving a full-width row of constant height.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, DensityUtils.dp2px(context, 68)));
    }

    @Override
    public void bind(SkillAction data) {
        // SimpleDraweeView parses the icon string as a URI and loads it through Fresco.
        sdvIcon.setImageURI(data.getIcon());
        tvName.setText(data.getName());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_action_item_2;
    }
}
