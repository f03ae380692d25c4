/*
 * Shows an OrganMember as a 48dp row using the same layout as OrganIV. Its checkbox only displays
 * the selection flag and cannot be toggled directly. A row tap, reported as 1001, is the only
 * action, so selection changes must come from whoever handles that code and then rebinds.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;

public class OrganMemberIV extends BaseAdapterItemView4CL<OrganMember> {
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

    public OrganMemberIV(Context context) {
        super(context);
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_organ_iv;
    }

    @Override
    public void bind(OrganMember data) {
        topicTitle.setText(data.getName());
        // The shared layout's time view is not used for members.
        tvTime.setVisibility(View.GONE);
        if (data.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        // A non-clickable child does not consume the touch, so a tap on the checkbox reaches the
        // row and fires 1001 instead of toggling the box.
        cb_selected.setClickable(false);
        setOnClickListener(v1 -> notifyItemAction(1001));
    }
}
