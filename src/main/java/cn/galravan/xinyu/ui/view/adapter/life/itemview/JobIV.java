/*
 * Renders one job posting from a Job entity: bind turns coded strings for salary mode, salary
 * level, diploma and work cycle into display text and formats the publication time. It also picks
 * between the full address and its bracketed part. Each coded field is reset before its switch, so
 * a recycled row does not keep a value from an earlier job. The salary unit is worked out first
 * because the level formats use it. A tap on the row is reported as item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Job;

public class JobIV extends BaseAdapterItemView4FL<Job> {

    @BindView(R.id.work_name)
    TextView tvJobName;

    @BindView(R.id.tv_salary)
    TextView tvSalary;

    @BindView(R.id.tv_pub_time)
    TextView tvPubishTime;

    @BindView(R.id.work_context)
    TextView tvJobDetails;

    @BindView(R.id.tv_area)
    TextView tvJobArea;

    @BindView(R.id.tv_need)
    TextView tvJobNeedNum;

    @BindView(R.id.tv_diploma)
    TextView tvDiploma;

    @BindView(R.id.tv_work_cycle)
    TextView tvJobCycle;


    @BindView(R.id.tv_job_addr)
    TextView tvJobAddr;

    @BindView(R.id.tv_interest)
    TextView tvInterestCount;


    /**
     * salaryUnit is a field; it is cleared at each bind, so an unknown or empty mode gives no unit.
     */
    String salaryUnit;
    Context context;

    public JobIV(Context context) {
        super(context);
        this.context = context;
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.job_iv;
    }

    @Override
    public void bind(Job job) {
        tvJobName.setText(job.getJobTitle());

        salaryUnit = "";
        // The mode has to be resolved before the level switch below, which passes salaryUnit into
        // its format strings.
        String salaryMode = job.getJobSalary();
        if (!StringUtils.isEmpty(salaryMode)) {
            switch (salaryMode) {
                //0 日结 1周结 2月结 3完工结算
                case "0":
                    salaryUnit = "日结";
                    break;
                case "1":
                    salaryUnit = "周结";
                    break;
                case "2":
                    salaryUnit = "月结";
                    break;
                case "3":
                    salaryUnit = "完工结算";
                    break;
            }
        }

        String salary = job.getJobReward();
        String salaryTime = job.getJobLevel();

        // A reward containing 面议 is shown unchanged, and the level and unit are ignored.
        if (salary.contains("面议")) {
            tvSalary.setText(salary);
        } else {
            tvSalary.setText("");
            if (!StringUtils.isEmpty(salaryTime)) {
                // An unknown or empty level leaves the salary text empty.
                switch (salaryTime) {
                    //0 按小时 1按天 2按次 3按月 4 薪酬描述
                    case "0":
                        // For example mode "1", level "0" and reward "20" format job_level_hour
                        // with "20" and 周结.
                        tvSalary.setText(getContext().getString(R.string.job_level_hour, salary, salaryUnit));
                        break;
                    case "1":
                        tvSalary.setText(getContext().getString(R.string.job_level_day, salary, salaryUnit));
                        break;
                    case "2":
                        tvSalary.setText(getContext().getString(R.string.job_level_time, salary, salaryUnit));
                        break;
                    case "3":
                        tvSalary.setText(getContext().getString(R.string.job_level_month, salary, salaryUnit));
                        break;
                    case "4":
                        // Level "4" shows the reward alone, without the unit.
                        tvSalary.setText(TextUtils.isEmpty(salary) ? "" : salary);
                        break;
                }
            }
        }

        // The look count is passed as a format argument to job_looknum.
        tvInterestCount.setText(getContext().getString(R.string.job_looknum, job.getLookNum()));
        // If formatPrettyTime throws anything, the raw inTime string is shown instead, and binding
        // goes on with the rest of the row.
        try {
            tvPubishTime.setText(TimeUtils.formatPrettyTime(context, job.getInTime()));
        } catch (Exception e) {
            e.printStackTrace();
            tvPubishTime.setText(job.getInTime());
        }

        tvJobDetails.setText(job.getJobCorp());
        job.getJobArea();
        // The area view is hidden on every bind, whatever area the job has.
        tvJobArea.setVisibility(GONE);
        tvJobNeedNum.setText(job.getJobCount());

        // The text is cleared first, so a qualification code outside "0" to "6" shows blank text
        // instead of the previous row's diploma.
        tvDiploma.setText("");
        String degreeStr = job.getJobQual();
        if (!StringUtils.isEmpty(degreeStr)) {
            switch (degreeStr) {
                case "0":
                    tvDiploma.setText("不限");
                    break;
                case "1":
                    tvDiploma.setText("初中");
                    break;
                case "2":
                    tvDiploma.setText("高中");
                    break;
                case "3":
                    tvDiploma.setText("中技");
                    break;
                case "4":
                    tvDiploma.setText("中专");
                    break;
                case "5":
                    tvDiploma.setText("大专");
                    break;
                case "6":
                    tvDiploma.setText("本科");
                    break;
            }
        }

        // The cycle text is reset the same way; only "0" and "1" set any text.
        tvJobCycle.setText("");
        String jobCycleStr = job.getJobTime();
        if (!StringUtils.isEmpty(jobCycleStr)) {
            switch (jobCycleStr) {
                //cycle 0 半天 1 全天
                case "0":
                    tvJobCycle.setText("半天");
                    break;
                case "1":
                    tvJobCycle.setText("全天");
                    break;
            }
        }

        String fullAddr = job.getJobAddr();
        // Both ASCII and full-width brackets count. The indexLeft values are one past the bracket,
        // so 0 means that kind is absent, and the earliest opening bracket present is used.
        if (fullAddr.contains("(") || fullAddr.contains("（")) {
            int indexLeft1 = fullAddr.indexOf("(") + 1;
            int indexLeft2 = fullAddr.indexOf("（") + 1;
            int indexLeft3;
            if (indexLeft1 > 0 && indexLeft2 > 0) {
                indexLeft3 = indexLeft1 <= indexLeft2 ? indexLeft1 : indexLeft2;
            } else {
                indexLeft3 = indexLeft1 <= 0 ? indexLeft2 : indexLeft1;
            }

            // With no closing bracket the inner part runs to the end of the string; otherwise it
            // ends at the last closing bracket of either kind.
            int indexRight3;
            indexRight3 = fullAddr.length();
            if (fullAddr.contains(")") || fullAddr.contains("）")) {
                int indexRight1 = fullAddr.lastIndexOf(")");
                indexRight3 = fullAddr.lastIndexOf("）");
                int indexRight2 = indexRight3;
                if (indexRight1 > -1 && indexRight2 > -1) {
                    indexRight3 = indexRight1 >= indexRight2 ? indexRight1 : indexRight2;
                } else {
                    indexRight3 = indexRight1 <= -1 ? indexRight2 : indexRight1;
                }
            }
            // For "A (Room 12)" the opening bracket is at index 2, so fstPart is "A " and sndPart
            // is "Room 12"; the inner part is longer, so it becomes the shown address.
            String fstPart = fullAddr.substring(0, indexLeft3 - 1);
            String sndPart = fullAddr.substring(indexLeft3, indexRight3);
            // When the text before the bracket is longer, the full address with its brackets is
            // shown: for "Main St (Block A)" fstPart has 8 characters and sndPart 7, so the whole
            // string is used. When the lengths are equal the inner part wins.
            if (fstPart.length() > sndPart.length()) {
                tvJobAddr.setText(context.getString(R.string.job_addr, fullAddr));
            } else {
                tvJobAddr.setText(context.getString(R.string.job_addr, sndPart));
            }
        } else {
            tvJobAddr.setText(context.getString(R.string.job_addr, fullAddr));
        }

        setOnClickListener(view -> notifyItemAction(1001));
    }
}
