/*
 * Shows one thinking entry as a row with a title and a creation time. bind casts the item to
 * ThinkingData.ListBean, and bindThinking copies both values straight into their text views. Any
 * other item type throws ClassCastException. Each bind replaces the row click listener, which
 * reports action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.ThinkingData;

public class ThinkingIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_time) TextView tvTime;

    public ThinkingIV(Context context) {
        super(context);
        // Height is WRAP_CONTENT, unlike the fixed 48 dp rows, so long titles can use more
        // lines.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.dj_thinking_iv; }

    @Override
    public void bind(Object item) { bindThinking((ThinkingData.ListBean) item); }

    public void bindThinking(ThinkingData.ListBean thinking){
        tvTitle.setText(thinking.getTitle());
        // The creation time is shown exactly as the bean returns it, with no formatting.
        tvTime.setText(thinking.getCreateTime());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
