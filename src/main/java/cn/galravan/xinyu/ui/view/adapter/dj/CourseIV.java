/*
 * Item view for a course row in an adapter list. bind casts the element to Course, and fillCourse
 * copies its cover, teacher, name and time into the bound views. Two flags on the course drive the
 * checkbox: one sets its checked state and one decides whether it is shown at all. A click on the
 * row reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtil;
import cn.galravan.xinyu.model.entity.element.dj.Course;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV extends BaseAdapterItemView4CL {
    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.video_name)
    TextView mVideoName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

    @Override
    public void bind(Object element) {
        // Throws ClassCastException if the adapter hands over anything but a Course.
        fillCourse((Course) element);
    }

    public CourseIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_course_iv;
    }

    public void fillCourse(Course course) {
        // The stored cover path is passed through UriUtil.addHostPrefix before Fresco loads it.
        FrescoLoader.with(mVideoCover).load(UriUtil.addHostPrefix(course.getCover()));
        mTvTeacherName.setText(course.getTeacher());
        mTvTime.setText(course.getCreateTime());
        // The time text is set, but the view is then hidden, so it stays off screen whatever the
        // course holds.
        mTvTime.setVisibility(View.GONE);
        mVideoName.setText(course.getName());
        // 设置勾选
        if (course.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        // 设置可见
        if (course.is_onChecked()) {
            cb_selected.setVisibility(View.VISIBLE);
        } else {
            cb_selected.setVisibility(View.GONE);
        }
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
