/*
 * Course list row. bind loads the cover through Fresco, fills in name and teacher, and turns the
 * finished and total counts into one ratio. That ratio drives both the progress bar and the
 * percentage label. BigDecimal keeps the rounding step exact before the ratio becomes a double.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.image.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.CourseData;

import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

public class CourseIV extends BaseAdapterItemView4CL<CourseData> {

    @BindView(R.id.course_cover)
    SimpleDraweeView mCourseCover;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.teacher_name)
    TextView mTeacherName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress)
    TextView mProgress;

    public CourseIV(Context context) {
        super( context );
        setLayoutParams( -1, -2 );
        setBackgroundResource( R.drawable.sel_item_white );
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_layout;
    }

    @Override
    public void bind(CourseData ds) {
        FrescoLoader.with( mCourseCover )
                .load( ImageUrlUtils.buildUrl( ds.getCover() ) );
        // Both counts are wrapped in BigDecimal so the division can use a fixed scale and rounding
        // mode.
        BigDecimal fcnt = new BigDecimal( ds.getFcnt() );
        // A zero total is checked below because BigDecimal.divide throws ArithmeticException on a
        // zero divisor; in that case the ratio is 0.
        BigDecimal tcnt = new BigDecimal( ds.getTcnt() );
        // finished share, one decimal place, rounded away from zero
        double co = tcnt.signum() == 0 ? 0 : fcnt.divide( tcnt, 1, BigDecimal.ROUND_UP ).doubleValue();
        // Example: fcnt 1 and tcnt 3 give 0.333…, which rounds up to 0.4, so the bar receives 40.
        progressBar.setProgress( (int) (co * 100) );
        mCourseName.setText( ds.getName() );
        mTeacherName.setText( ds.getTeacher() );
        // The label appends the same double times 100 in Java's double text form, so a ratio of
        // 0.4 shows as 40.0 followed by the percent sign.
        mProgress.setText( "已完成" + (co * 100) + "%" );
        setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        } );
    }
}
