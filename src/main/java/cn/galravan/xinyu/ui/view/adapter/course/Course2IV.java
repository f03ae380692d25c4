/*
 * Shows one course as a tappable row with a cover image, course name and teacher, for a list that
 * hands each item to bind as a plain Object. The constructor fixes full width, content height and
 * a selector background. bindCourse then fills the views that Course2IV_ViewBinding attaches and
 * turns a tap on the whole row into item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class Course2IV extends BaseAdapterItemView4CL {

    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.video_name)
    TextView mVideoName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    @Override
    public void bind(Object item) {
        // Any item that is not a Course throws ClassCastException here.
        bindCourse((Course) item);
    }

    public Course2IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_video;
    }

    public void bindCourse(Course course) {
        FrescoLoader.with(mVideoCover).load(AppViewUtils.buildResourceUrl(course.getCover()));
        mTvTeacherName.setText(course.getTeacher());
        mTvTime.setText(course.getCreateTime());
        // The creation time is still written, but the view stays hidden on every bind.
        mTvTime.setVisibility(View.GONE);
        mVideoName.setText(course.getName());
        setOnClickListener(v -> notifyItemAction(1001));

    }

}
