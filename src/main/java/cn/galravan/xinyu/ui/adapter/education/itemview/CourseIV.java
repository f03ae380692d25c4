/*
 * Shows a clickable course row with the cover image, name, credit and watch time of a Course;
 * CourseClassifyIV uses it for courses without the show flag. A tap on the row is reported as item
 * action 1001. It matches CourseIV4Show in fields and binding, and differs in its layout resource
 * and in the package its FrescoLoader comes from.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Course;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseIV extends BaseAdapterItemView4CL<Course> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;

    public CourseIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_course_new_iv;
    }

    @Override
    public void bind(Course data) {
        tvName.setText(data.getName());
        // Credit and watch time are turned to text with String.valueOf and shown as they are, with
        // no unit or formatting.
        tvScore.setText(String.valueOf(data.getCredit()));
        tvPlayTime.setText(String.valueOf(data.getWatchTime()));

        FrescoLoader.with(sdvCover)
                .load(UriUtils.addHostPrefix(data.getCover()));

        setOnClickListener(v -> notifyItemAction(1001));
    }
}
