/*
 * Fills a course card with a cover image from an app URL via Fresco, the name, the teacher, and a
 * completion share shown both on a seek bar and as a percent label. The share is finished over
 * total counts, kept at one decimal place. Tapping the card reports action code 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

public class CourseIV extends BaseAdapterItemView4RL<CourseData> {


  @BindView(R.id.course_cover)
  SimpleDraweeView mCourseCover;
  @BindView(R.id.course_name)
  TextView         mCourseName;
  @BindView(R.id.progress)
  TextView         mProgress;
  @BindView(R.id.seek_bar)
  SeekBar mSeekBar;
  @BindView(R.id.teacher_name)
  TextView         mTeacherName;

  public CourseIV(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.course_layout;
  }

  @Override
  public void bind(CourseData courseData) {
    FrescoLoader.load(mCourseCover).setUrl(AppViewUtils.buildAppUrl(courseData.getCover()));
    // finished / total, one decimal place, rounded up
    BigDecimal decimal = new BigDecimal(courseData.getFcnt());
    // Rounding mode 0 is ROUND_UP at one decimal, so progress moves in steps of tenths. For
    // example, 1 of 3 gives 0.4, and 1 of 20 gives 0.1, not 0.05. A Tcnt of zero gives 0.
    BigDecimal total   = new BigDecimal(courseData.getTcnt());
    // The zero check has to come first, because dividing by a zero BigDecimal throws
    // ArithmeticException.
    BigDecimal divide  = total.signum() == 0 ? BigDecimal.ZERO : decimal.divide(total, 1, 0);
    // Scales the share to whole percent, so 0.4 gives 40. The cast drops any fraction.
    mSeekBar.setProgress((int) (divide.doubleValue() * 100));
    mCourseName.setText(courseData.getName());
    mTeacherName.setText(courseData.getTeacher());
    // Concatenating a double keeps its decimal part, so 0.4 shows as 40.0% after the label prefix.
    mProgress.setText("已完成" + divide.doubleValue() * 100 + "%");
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });
  }

}
