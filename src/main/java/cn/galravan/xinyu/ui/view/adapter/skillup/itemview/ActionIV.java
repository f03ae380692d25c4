/*
 * Shows one SkillAction as a row with an icon loaded from its icon URI and its name, and passes
 * code 1001 to dispatchEvent when tapped.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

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

    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.tv_action_name)
    TextView tvName;

    public ActionIV(Context context) {
        super(context);

        setBackgroundResource(R.drawable.sel_item_white);
        // Width fills the parent and height is fixed at 68dp, converted to pixels for the device
        // density by DensityUtils.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 68)));

    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_action_item_2;
    }

    @Override
    public void bind(SkillAction item) {
        // setImageURI on a SimpleDraweeView hands the load to Fresco, which fetches the image
        // asynchronously.
        sdvIcon.setImageURI(item.getIcon());
        tvName.setText(item.getName());

        // The listener is replaced on every bind, so a recycled row never reacts with an older
        // listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1001);
            }
        });

    }


}
