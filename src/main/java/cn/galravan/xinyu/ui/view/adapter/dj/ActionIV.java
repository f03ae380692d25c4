/*
 * Shows one Action as a tappable row with an icon and a name. The binding class fills the two
 * fields, and bind copies the name and drawable id from the Action. The whole row then reports
 * action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Action;

public class ActionIV extends BaseAdapterItemView4CL<Action> {
    /**
     * These fields stay package-private because ActionIV_ViewBinding writes them directly.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    public ActionIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.partybuild_action_iv;
    }

    @Override
    public void bind(Action data) {
        tvName.setText(data.getName());
        // getResId must return a valid drawable resource id, or setImageResource cannot load it.
        ivIcon.setImageResource(data.getResId());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
