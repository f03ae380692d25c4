/*
 * Binds a notice into a list row whose look depends on its status. The content is always the
 * title, while the status picks which timestamp shows and whether a publish button or a tip
 * appears. Only the publish button reports an action, 1011; this class sets no listener on the row
 * itself.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;

public class NoticeIV extends BaseAdapterItemView4CL<Notice> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_publish)
    Button tvPublish;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public NoticeIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        // Minimum row height of 72 dp, in pixels for this screen density.
        setMinHeight(DensityUtils.dpToPx(getContext(), 72.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_notice_iv;
    }

    @Override
    public void bind(Notice entity) {
        tvTitle.setText(entity.getContent());
        // Status 0 or any unknown value clears the time and hides both the button and the tip,
        // so a recycled row keeps nothing the previous entity set.
        switch (entity.getStatus()) {
            default:
            case 0:
                tvTime.setText("");
                tvPublish.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;
            // Status 1 shows the creation time and the publish button; status 2 shows the notice
            // time and the tip.
            case 1:
                tvTime.setText(entity.getCreateTime());
                tvPublish.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                break;
            case 2:
                tvTime.setText(entity.getNoticeTime());
                tvPublish.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                break;
        }
        // Set on every bind whatever the status; while the button is GONE it takes no taps.
        tvPublish.setOnClickListener(view -> notifyItemAction(1011));
    }
}
