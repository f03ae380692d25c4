/*
 * Shows one Notice as title, university name and creation time, and reports a tap to the adapter
 * as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Notice;

public class NoticeIV extends BaseAdapterItemView4CL<Notice> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NoticeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(Notice notice) {
        tvTitle.setText(notice.getName());
        tvCreater.setText(notice.getUniversityName());
        // createTime is turned into text with String.valueOf, so it is shown as its raw value
        // without date formatting.
        tvTime.setText(String.valueOf(notice.getCreateTime()));
        // The click listener is set again on each bind. It only sends action code 1001, and
        // whoever handles that action works out which item was tapped.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_notice_iv;
    }
}
