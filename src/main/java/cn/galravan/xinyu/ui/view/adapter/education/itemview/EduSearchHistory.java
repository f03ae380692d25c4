/*
 * Shows one search-history string as a row with its text and a delete button. Tapping the row
 * reports action 1001 and tapping the delete button reports 1012, so the host can tell the two
 * taps apart. The two listeners sit on separate views, mItem and mIvDelete.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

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
    TextView    mTvContent;
    @BindView(R.id.tl_item)
    RelativeLayout mItem;
    @BindView(R.id.iv_delete)
    ImageButton    mIvDelete;
    Context context;

    public EduSearchHistory(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.string_item;
    }

    @Override
    public void bind(String data) {
        mTvContent.setText(data);

        // The listener goes on mItem, the tl_item container, rather than on this view itself.
        mItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });

        // A tap on the clickable delete button is taken by its own listener and does not also fire
        // mItem's.
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1012);
            }
        });
    }
}
