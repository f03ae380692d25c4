/*
 * Row view that shows one Course: bind loads the cover image through Fresco from a URL built by
 * ImageUrlUtils, fills the name and teacher texts, and reports a click on the row as item action
 * 1001.
 */
package cn.galravan.xinyu.ui.adapter.course;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Course;

import com.facebook.drawee.view.SimpleDraweeView;

public class Course2IV extends BaseAdapterItemView4CL<Course> {
    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.video_name)
    TextView mVideoName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    public Course2IV(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height of the content.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(Course model) {
        FrescoLoader.with(mVideoCover)
                .load(ImageUrlUtils.getImageUrl(model.getCover()));
        mTvTeacherName.setText(model.getTeacher());
        mTvTime.setText(model.getCreateTime());
        // Hidden on every bind, so the creation time set above never shows.
        mTvTime.setVisibility(GONE);
        mVideoName.setText(model.getName());
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_video;
    }
}
