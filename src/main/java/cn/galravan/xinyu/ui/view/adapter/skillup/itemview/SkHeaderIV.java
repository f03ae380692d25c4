/*
 * Shows a plain String as a section header in the common_classfy_header layout. It sets no click
 * listener and dispatches no events.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

public class SkHeaderIV extends BaseAdapterItemView4RL<String> {

    @BindView(R.id.tv_header)
    TextView tvTitle;

    public SkHeaderIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_classfy_header;
    }

    @Override
    public void bind(String data) {
        tvTitle.setText(data);
    }

}
