/*
 * Shows one message record: a name, a creation time, the message content and the reply content.
 * Only the tvMore text view is clickable, and it reports action code 1002 through
 * notifyItemAction; the row itself gets no listener. The constructor sizes the row and makes it
 * white, and LyRecordIV_ViewBinding fills the fields.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.LyRecord;

public class LyRecordIV extends BaseAdapterItemView4CL<LyRecord> {
    @BindView(R.id.tv_tec_name)
    TextView tvTecName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qusetion)
    TextView tvQusetion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    @BindView(R.id.tv_more)
    TextView tvMore;

    public LyRecordIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context,
                R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_ly_record_iv;
    }

    @Override
    public void bind(LyRecord data) {
        tvTecName.setText(data.getName());
        tvTime.setText(data.getCreate_time());
        tvQusetion.setText(data.getMes_content());
        tvAnswer.setText(data.getReply_content());

        // The listener is set again on every bind, which replaces the one from the earlier bind.
        tvMore.setOnClickListener(v -> {
            notifyItemAction(1002);
        });
    }
}
