/*
 * Shows one Course as a grid cell with its cover image, name, credit and watch time, and reports
 * action 1001 when tapped. CourseClassifyIV maps Course items to this view inside its two-column
 * grid. The cover path is passed through UriUtils.addHostPrefix before FrescoLoader loads it into
 * the drawee view.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Course;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV extends BaseAdapterItemView4FL<Course> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView         tvName;
    @BindView(R.id.tv_score)
    TextView         tvScore;
    @BindView(R.id.tv_play_time)
    TextView         tvPlayTime;

    public CourseIV(Context context) {
        super(context);
        // FrameLayout params are set explicitly, full width and content height, so each cell fills
        // its grid column.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_course_iv;
    }

    @Override
    public void bind(Course data) {
        tvName.setText(data.getName());
        // If these getters return numbers, passing them straight to setText(int) would look up a
        // string resource id; String.valueOf turns them into text.
        tvScore.setText(String.valueOf(data.getCredit()));
        tvPlayTime.setText(String.valueOf(data.getWatchTime()));
        FrescoLoader.with(sdvCover)
                    .load(UriUtils.addHostPrefix(data.getCover()));
        // The listener is replaced on every bind, so a tap always reports for the item currently
        // shown.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
