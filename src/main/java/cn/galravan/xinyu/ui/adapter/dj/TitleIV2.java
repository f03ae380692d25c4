/*
 * Shows a task section header with a hint text and a completion percentage in a 40 dp full-width
 * row. It uses the same layout as TitleIV but formats one percent string instead of two counts.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskTitle;

public class TitleIV2 extends BaseAdapterItemView4CL<TaskTitle> {


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_total_percent)
    TextView tvTotalPercent;

    public TitleIV2(Context context) {
        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 40.0F));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_color_window_background));
    }

    @Override
    public void bind(TaskTitle item) {
        tvHint.setText(item.getListHint());
        // A null or empty percent is replaced by a single space, so the format argument is never
        // null. The percent sign is appended after formatting, outside the resource text: a
        // percent of "75" gives the formatted string followed by "%".
        tvTotalPercent.setText(
                getContext().getString(
                        R.string.dj_task_hint,
                        TextUtils.isEmpty(item.getPercent()) ? " " : item.getPercent()) +
                        "%"
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_task_hint_iv;
    }


}
