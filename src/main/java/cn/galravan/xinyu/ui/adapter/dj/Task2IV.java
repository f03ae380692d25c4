/*
 * Shows a task title in a fixed-height white row with a go button; only the button reports taps,
 * as action code 2008, not the row itself.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Task;

public class Task2IV extends BaseAdapterItemView4CL<Task> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    public Task2IV(Context context) {
        super(context);
        // Height is fixed at 48 dp, converted to pixels for the device density; width fills the
        // parent.
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 48.0F));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void bind(Task data) {
        tvName.setText(data.getTaskTitle());
        // Set on each bind, so the button posts the action for the task most recently bound to
        // this row.
        btnGoto.setOnClickListener(v -> notifyItemAction(2008));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_task_2_iv;
    }
}
