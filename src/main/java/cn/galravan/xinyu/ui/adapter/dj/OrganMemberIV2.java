/*
 * Same row as OrganMemberIV, but it uses dj_member_iv, where the selection mark is a RadioButton.
 * The button only shows the member's selection flag; it is made non-clickable so every tap goes to
 * the row and is reported as 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;

public class OrganMemberIV2 extends BaseAdapterItemView4CL<OrganMember> {
    @BindView(R.id.topic_title)
    TextView   topicTitle;
    @BindView(R.id.tv_time)
    TextView   tvTime;
    @BindView(R.id.checkbox)
    RadioButton cb_selected;

    public OrganMemberIV2(Context context) {
        super(context);
        // MATCH_PARENT width and a fixed 48dp height converted to pixels.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_member_iv;
    }

    @Override
    public void bind(OrganMember data) {
        topicTitle.setText(data.getName());
        tvTime.setVisibility(View.GONE);
        // Set on every bind because a reused row would otherwise keep an earlier member's mark.
        if (data.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        // Without this the radio button would check itself on tap, and that state would not come
        // from the data.
        cb_selected.setClickable(false);
        setOnClickListener(v1 -> notifyItemAction(1001));
    }
}
