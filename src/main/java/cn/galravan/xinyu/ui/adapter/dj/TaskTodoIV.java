/*
 * Shows one person's progress on a task in a 48 dp row, with the display chosen by task type. Two
 * types get a percentage bar, one gets a status text with an optional tap-through, and a fourth
 * gets an empty value.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;

public class TaskTodoIV extends BaseAdapterItemView4CL<UserReTask> {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public TaskTodoIV(Context context) {
        super(context);
        // Uses the passed context for the density conversion; width matches the parent.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 48.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(UserReTask data) {
        tvName.setText(data.getExecutor());
        // Java throws NullPointerException when switching on a null string. A type that matches no
        // case leaves the bar, value text, arrow and click state as the previous bind left them.
        switch (data.get_taskType()) {
            case "TASK_TYPE.DKXX":
                // For a percent of 75, the bar gets 75 and the value reads 75%.
                progressBar.setProgress(Integer.valueOf(data.getPercent()));
                tvValue.setText(data.getPercent() + "%");
                progressBar.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.GONE);
                setClickable(false);
                break;
            case "TASK_TYPE.YDYW":
                progressBar.setProgress(Integer.valueOf(data.getPercent()));
                tvValue.setText(data.getPercent() + "%");
                progressBar.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.GONE);
                setClickable(false);
                break;
            // In this case the click listener and click state are reset when no report id exists.
            case "TASK_TYPE.ZZSH":
                // 组织审核
                tvValue.setText(data.getTaskStatus());
                progressBar.setVisibility(View.GONE);
                // Only a non-empty report id makes the row tappable, with the arrow shown, posting
                // action code 1011.
                if (!TextUtils.isEmpty(data.getThinkingReportId())){
                    setClickable(true);
                    setOnClickListener(v -> notifyItemAction(1011));
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    setOnClickListener(null);
                    setClickable(false);
                    ivArrow.setVisibility(View.GONE);
                }
                break;
            case "TASK_TYPE.DFJN":
                // 党费缴纳, 无进度
                tvValue.setText("");
                progressBar.setVisibility(View.GONE);
                ivArrow.setVisibility(View.GONE);
                setClickable(false);
                break;
        }
        // The divider is hidden for every type, including unmatched ones.
        vDivider.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_task_3_iv;
    }
}
