/*
 * Renders one review record as three label-value rows for reviewer, review time and result, each
 * styled as Material body text, and reports taps on the whole row as an item action.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.utils.view.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;

public class RecordIV extends BaseAdapterItemView4CL<RecordData> {
    @BindView(R.id.cl_initiator)
    ConstraintLayout clInitiator;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;
    public RecordIV(Context context) {
        super(context);
        // Full width (-1 is match parent), with a height that wraps its content (-2).
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(RecordData data) {
        // InfoRowHelper fills each row from a four-string array whose first entry is the label and
        // whose second is the record's value. The text appearance calls come after it, so they
        // take effect over any appearance the row setup applied.
        InfoRowHelper.setRow(getContext(), clInitiator, new String[]{"审核人：", data.getChecker(), "0", "0"}, null);
        InfoRowHelper.getTitleView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
        InfoRowHelper.getValueView(clInitiator).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
        InfoRowHelper.setRow(getContext(), clTime, new String[]{"审核时间：", data.getExamine_time(), "0", "0"}, null);
        InfoRowHelper.getTitleView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
        InfoRowHelper.getValueView(clTime).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
        InfoRowHelper.setRow(getContext(), clResult, new String[]{"审核结果：", data.getResult(), "0", "0"}, null);
        InfoRowHelper.getTitleView(clResult).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);
        InfoRowHelper.getValueView(clResult).setTextAppearance(getContext(), android.R.style.TextAppearance_Material_Body1);

        // Reassigned on every bind, replacing the listener of the record this view showed before;
        // posts action code 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_record_iv;
    }
}
