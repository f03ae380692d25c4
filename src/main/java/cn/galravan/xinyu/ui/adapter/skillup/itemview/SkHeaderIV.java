/*
 * Shows a plain String as a section header title in the common_classfy_header layout, with no
 * click handling.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

public class SkHeaderIV extends BaseAdapterItemView4RL<String> {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public SkHeaderIV(Context context) {
        super(context);
    }

    @Override
    public void bind(String data) {
        // The header text is the bound string itself, shown unchanged.
        tvTitle.setText(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_classfy_header;
    }
}
