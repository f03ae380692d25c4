/*
 * Shows one review record as a 48 dp row. bind casts the item to RecordData and bindRecord copies
 * the checker, examine time, result and reason, each into its own text view. Any other item type
 * throws ClassCastException at the cast. Each bind installs a fresh row click listener that
 * reports action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;

public class RecordIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_checker) TextView tvChecker;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_result) TextView tvResult;
    @BindView(R.id.tv_reason) TextView tvReason;

    public RecordIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() { return R.layout.dj_record_iv; }

    @Override
    public void bind(Object item) { bindRecord((RecordData) item); }

    public void bindRecord(RecordData record){
        // Values are set as given, with no formatting, so the examine time appears exactly as
        // RecordData stores it.
        tvChecker.setText(record.getChecker());
        tvTime.setText(record.getExamine_time());
        tvResult.setText(record.getResult());
        tvReason.setText(record.getReason());

        setOnClickListener(v -> notifyItemAction(1001));
    }
}
