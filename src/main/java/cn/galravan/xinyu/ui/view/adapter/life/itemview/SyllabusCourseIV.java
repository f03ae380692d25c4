/*
 * Renders one ClassCourse as a padded row showing its name, its teacher, the first class time and
 * that time's location. When a course has more than one class time, only the first is shown and
 * both the time and the place get a trailing "...". Views are filled by
 * SyllabusCourseIV_ViewBinding before bind runs. A click reports action 1001 through onItemAction.
 * Nothing in this class reads a presenter itself, despite the RequiresPresenter annotation.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;
import cn.melvavio.support.syllabus.view.LiteSyllabusView;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 课程表列表
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusCourseIV extends BaseAdapterItemView4LL<ClassCourse> {
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_teacher)
    TextView tvClassTeacher;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_site)
    TextView tvClassSite;
    /**
     * Kept from the constructor; bind does not read it.
     */
    Context context;

    public SyllabusCourseIV(Context context) {
        super(context);
        this.context = context;
        // Full width and content height, fixed at construction.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding of dp2px(context, 8.0F) on each of the four sides.
        setPadding(DensityUtils.dp2px(context, 8.0F),
                DensityUtils.dp2px(context, 8.0F),
                DensityUtils.dp2px(context, 8.0F),
                DensityUtils.dp2px(context, 8.0F));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.syllabus_course_list_item;
    }

    @Override
    public void bind(ClassCourse course) {
        tvClassName.setText(course.getName());
        tvClassTeacher.setText(course.getTeacher());
        // getClassTimes() must hold at least one entry, because get(0) runs before any size check
        // and throws on an empty list.
        int size = course.getClassTimes().size();
        ClassTime time = course.getClassTimes().get(0);
        // Example: one time in week 3, with a weekday index of 1 and sections 1 to 2, shows 第3周
        // followed by WEEK_NAMES[1] and 1-2节. The weekday must index inside WEEK_NAMES, or the
        // lookup throws.
        if (size == 1) {
            tvClassTime.setText("第" + time.getWeek() + "周 "
                    + LiteSyllabusView.WEEK_NAMES[(Integer.valueOf(time.getWeekday()))]
                    + time.getStartSection() + "-"
                    + time.getEndSection() + "节");
            tvClassSite.setText(time.getLocation());
        } else {
            // With two or more times, the first one is still formatted the same way, and "..." is
            // appended to both the time and the location.
            tvClassTime.setText("第" + time.getWeek() + "周 "
                    + LiteSyllabusView.WEEK_NAMES[(Integer.valueOf(time.getWeekday()))]
                    + time.getStartSection() + "-"
                    + time.getEndSection() + "节" + "...");
            tvClassSite.setText(time.getLocation() + "...");
        }

        // Re-attached on every bind, replacing any earlier listener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAction(1001);
            }
        });
    }
}
