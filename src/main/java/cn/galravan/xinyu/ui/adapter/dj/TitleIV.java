/*
 * Shows a course-task section header with a hint text and a completed-versus-required count. The
 * row is 40 dp high, full width and on the window background color. The constructor sets the fixed
 * size and color, and only bind reads the item.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskCourseTitle;

public class TitleIV extends BaseAdapterItemView4CL<TaskCourseTitle> {


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_total_percent)
    TextView tvTotalPercent;

    public TitleIV(Context context) {
        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 40.0F));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_color_window_background));
    }

    @Override
    public void bind(TaskCourseTitle item) {
        tvHint.setText(item.getListHint());
        // The two counts are passed as format arguments to the dj_task_course_hint string in this
        // order: for example, a completion of 3 and a request of 5 are placed into the resource's
        // first and second placeholders.
        tvTotalPercent.setText(
                getContext().getString(
                        R.string.dj_task_course_hint,
                        item.getCompletionNumber(),
                        item.getRequestNumber()
                )
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_task_hint_iv;
    }


}
