/*
 * Shows one saved search string in a row with a delete button. bind sets the text and gives the
 * row and its delete button separate listeners. A row tap reports click code 1001 and a delete tap
 * reports 1012, so the receiver can tell them apart.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

public class EduSearchHistory extends BaseAdapterItemView4RL<String> {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tl_item)
    RelativeLayout mItem;

    @BindView(R.id.iv_delete)
    ImageButton mIvDelete;

    @Override
    public void bind(String value) {
        mTvContent.setText(value);
        mItem.setOnClickListener((View view) -> click(1001));
        mIvDelete.setOnClickListener((View view) -> click(1012));
    }

    @Override
    public int getLayoutId() {
        return R.layout.string_item;
    }

    Context context;

    public EduSearchHistory(Context context) {
        super(context);
        this.context = context;
    }
}
