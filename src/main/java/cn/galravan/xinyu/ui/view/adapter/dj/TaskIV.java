/*
 * Shows a task as a row whose height follows its text. bind casts the item to Task, and bindTask
 * fills five text views: the bare title, then the creation time, initiator, type and requirements,
 * each after a fixed label. Each bind replaces the row click listener, which reports action code
 * 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Task;

public class TaskIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_title) TextView tvTitle;       // 标题
    @BindView(R.id.tv_create_time) TextView tvCreateTime;  // 创建时间
    @BindView(R.id.tv_create_person) TextView tvCreatePerson; // 发起人
    @BindView(R.id.tv_type) TextView tvType;        // 类型
    @BindView(R.id.tv_content) TextView tvContent;     // 要求

    public TaskIV(Context context) {
        super(context);
        // The height wraps the content, so the row grows to fit long requirement text.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_mytask_iv;
    }

    @Override
    public void bind(Object item) { bindTask((Task) item); }

    public void bindTask(Task task){
        tvTitle.setText(task.getTaskTitle());
        // Each line joins a label and the getter's value by string concatenation. A null value
        // therefore shows as the literal text null after the label.
        tvCreateTime.setText("任务发起时间："+task.getTaskCreateTime());
        tvCreatePerson.setText("任务发起人："+task.getTaskInitiator());
        tvType.setText("任务类型："+task.getTaskType());
        tvContent.setText("任务要求："+task.getTaskRequirements());
        // The listener is set on the whole row, so a tap anywhere on it, including the requirement
        // text, reports 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
