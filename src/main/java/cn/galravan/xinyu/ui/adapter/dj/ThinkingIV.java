/*
 * Shows a list entry's title and creation time in a wrap-content row and reports taps on the row
 * as action code 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingData;

public class ThinkingIV extends BaseAdapterItemView4CL<ThinkingData.ListBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ThinkingIV(Context context) {
        super(context);
        // -1 and -2 are the match-parent and wrap-content size constants, so the row fills the
        // width and grows with its text.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(ThinkingData.ListBean data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_thinking_iv;
    }
}
