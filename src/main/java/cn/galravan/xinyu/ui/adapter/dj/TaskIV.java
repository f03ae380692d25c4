/*
 * Shows a task's title, creation time, initiator, type and requirements in a wrap-content row,
 * putting a fixed label before every value except the title, and reports row taps as action code
 * 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Task;

public class TaskIV extends BaseAdapterItemView4CL<Task> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_person)
    TextView tvCreatePerson;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public TaskIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(Task data) {
        tvTitle.setText(data.getTaskTitle());
        // String concatenation turns a null getter result into the text "null" after the label
        // rather than failing.
        tvCreateTime.setText("任务发起时间：" + data.getTaskCreateTime());
        tvCreatePerson.setText("任务发起人：" + data.getTaskInitiator());
        tvType.setText("任务类型：" + data.getTaskType());
        tvContent.setText("任务要求：" + data.getTaskRequirements());
        // Replaces any listener set by an earlier bind of this recycled view.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_mytask_iv;
    }
}
