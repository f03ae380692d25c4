/*
 * Row view for an Experience item. Binding casts the item, shows its review title and creation
 * time, and makes the whole row raise action 1001 on tap. An item of any other type makes the cast
 * throw ClassCastException.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;

public class ExperienceIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ExperienceIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_experience_iv;
    }

    @Override
    public void bind(Object data) {
        bindExperience((Experience) data);
    }

    public void bindExperience(Experience experience) {
        tvTitle.setText(experience.getReviewTitle());
        tvTime.setText(experience.getCreateTime());
        // The listener is set again on each bind and replaces the one left from the row's previous
        // item.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
