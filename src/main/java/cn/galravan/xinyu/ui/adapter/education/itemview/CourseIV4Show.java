/*
 * Shows the showcase form of a course row, which CourseClassifyIV picks for the Course whose show
 * flag is set. It binds the same cover, name, credit and watch time as CourseIV but inflates
 * edu_course_show_iv. A tap on the row reports item action 1001, the same code CourseIV uses, so
 * the listener cannot tell the two rows apart by code.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Course;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV4Show extends BaseAdapterItemView4CL<Course> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;

    public CourseIV4Show(Context context) {
        super(context);
        // MATCH_PARENT width and WRAP_CONTENT height, the same values CourseIV passes as -1 and
        // -2.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_course_show_iv;
    }

    @Override
    public void bind(Course data) {
        tvName.setText(data.getName());
        tvScore.setText(String.valueOf(data.getCredit()));
        tvPlayTime.setText(String.valueOf(data.getWatchTime()));

        FrescoLoader.with(sdvCover)
                .load(UriUtils.addHostPrefix(data.getCover()));

        // Set on every bind, so a reused view replaces its listener rather than adding one.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
