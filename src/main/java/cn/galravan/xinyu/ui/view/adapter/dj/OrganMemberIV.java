/*
 * Shows one organization member as a 48 dp row with the member's name and a read-only checkbox,
 * and hides the time view. bind casts the item to OrganMember and hands it to bindMember, which
 * fills the row from the member's name and selected flag. Every bind also replaces the row's click
 * listener, which reports action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;

public class OrganMemberIV extends BaseAdapterItemView4CL {
    @BindView(R.id.topic_title) TextView topicTitle;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.checkbox) CheckBox cb_selected;

    public OrganMemberIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.dj_organ_iv; }

    @Override
    public void bind(Object item) { bindMember((OrganMember) item); }

    public void bindMember(OrganMember member){
        topicTitle.setText(member.getName());
        tvTime.setVisibility(View.GONE);
        // Both branches set the state explicitly, so a reused row never keeps the check mark of
        // the member it showed before.
        if (member.is_isSelected()){
            cb_selected.setChecked(true);
        }else {
            cb_selected.setChecked(false);
        }
        // The checkbox does not take the click, so a tap goes to the row's listener below instead
        // of toggling the box by itself.
        cb_selected.setClickable(false);
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
