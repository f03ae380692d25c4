/*
 * Shows a task title beside a button in a white 48 dp row. bind casts the item to Task, and
 * bindTask writes the task title and gives the button a listener that reports action code 2008
 * through notifyItemAction. The row itself gets no click listener here.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Task;

public class Task2IV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.btn_goto) Button btnGoto;

    public Task2IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        // A plain white color is used here, where most other rows in this package set a drawable
        // background.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_task_2_iv;
    }

    @Override
    public void bind(Object item) {
        bindTask((Task) item);
    }

    public void bindTask(Task task){
        tvName.setText(task.getTaskTitle());
        // Only the button reacts. A tap elsewhere on the row sends nothing from this class, and
        // the code 2008 differs from the 1001 used by the other rows.
        btnGoto.setOnClickListener(v -> notifyItemAction(2008));
    }
}
