/*
 * Shows one experience entry as a row with its review title and creation time, and reports action
 * 1001 to the adapter when the row is tapped.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;

public class ExperienceIV extends BaseAdapterItemView4CL<Experience> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ExperienceIV(Context context) {
        super(context);
        // -1 and -2 give the full parent width and a height that wraps the content.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_experience_iv;
    }

    @Override
    public void bind(Experience item) {
        tvTitle.setText(item.getReviewTitle());
        tvTime.setText(item.getCreateTime());

        // The listener is set again on every bind, replacing the previous one.
        setOnClickListener(v -> notifyItemAction(1001));

    }
}
