/*
 * Binds a class row on a teacher screen hosted by MyClazzsPage, whose static class name and page
 * type are read once when the view is built. In "clazz_choose" mode the row becomes a selectable
 * entry with a check box and a bracketed count. Rows whose checked value is 0 instead show greyed
 * text and the teacher's name with no box. Any other mode just shows the icon. Row taps report
 * 1001, and check box taps report 1012 or 1013 depending on the box's new state.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.MyClazzData;
import cn.galravan.xinyu.ui.view.classmanage.MyClazzsPage;

public class ClazzDetailIV extends BaseAdapterItemView4RL<MyClazzData> {


  @BindView(R.id.tv_clazz_name)
  TextView mClazzName;
  @BindView(R.id.tv_clazz)
  TextView mTvClazz;
  @BindView(R.id.inden_num)
  TextView mIdenNum;
  @BindView(R.id.cb_check)
  CheckBox mCheck;
  @BindView(R.id.iv)
  ImageView mIv;
  @BindView(R.id.tv_choose_teacher)
  TextView mTvChoos;
  @BindView(R.id.ll)
  LinearLayout mLl;
  @BindView(R.id.teacher_name)
  TextView mTeacherName;
  @BindView(R.id.choose_num)
  TextView mChooseNum;

  String clazzTitle;
  String pageMode;
  private ColorStateList mChooseColors;
  private ColorStateList mChooseNumColors;

  public ClazzDetailIV(Context context) {
    super(context);
    setBackgroundResource(R.drawable.sel_item_white);
    // These values are read once here, so views already built do not see a later change on the
    // page. The cast requires the hosting context to be a MyClazzsPage.
    clazzTitle = MyClazzsPage.getClazzName();
    pageMode = ((MyClazzsPage) context).getType();
  }

  @Override
  public int getLayoutId() {
    return R.layout.my_clazz_detail;
  }

  @Override
  public void bind(MyClazzData myClazz) {
    mClazzName.setText(clazzTitle);
    mTvClazz.setText(myClazz.getShowGrades() + "级" + myClazz.getShowClazz() + "班");

    if (!StringUtils.isEmpty(myClazz.getIdentifiedNum())) {
      mIdenNum.setText(myClazz.getIdentifiedNum()+"人");
    }
    // Switching on a String throws NullPointerException if pageMode is null.
    switch (pageMode) {
      case "clazz_choose":
        mIdenNum.setVisibility(View.GONE);
        mLl.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(myClazz.getIdentifiedNum())){
          mChooseNum.setText("("+myClazz.getIdentifiedNum()+")");
        }

        // The layout's own text colors are saved on the first choose-mode bind, before any
        // greying. They are restored on every bind so a recycled row does not keep the grey of an
        // earlier row whose value was 0.
        if (mChooseColors == null) {
          mChooseColors = mTvChoos.getTextColors();
          mChooseNumColors = mChooseNum.getTextColors();
        }
        // The box is re-enabled here because the value-0 branch below disables it, and a recycled
        // view could otherwise stay disabled.
        mCheck.setEnabled(true);
        mTvChoos.setTextColor(mChooseColors);
        mChooseNum.setTextColor(mChooseNumColors);
        mTeacherName.setVisibility(View.GONE);

        if (myClazz.getChecked() == 1) {
          mCheck.setChecked(true);
          mCheck.setVisibility(View.VISIBLE);
        } else if (myClazz.getChecked() == 0) {
          mCheck.setEnabled(false);
          mCheck.setVisibility(View.GONE);
          mTvChoos.setTextColor(getResources().getColor(R.color.text_color_9f));
          mChooseNum.setTextColor(getResources().getColor(R.color.text_color_9f));
          mTeacherName.setText(myClazz.getName());
          mTeacherName.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmpty(String.valueOf(myClazz.getChecked()))) {
          mCheck.setVisibility(View.VISIBLE);
          mCheck.setChecked(false);
        }

        mTvChoos.setText(myClazz.getShowGrades() + "级" + myClazz.getShowClazz() + "班");
        break;
      default:
        mIv.setVisibility(View.VISIBLE);
        break;
    }
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });

    mCheck.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // By the time onClick runs, the CheckBox has already toggled. An unticked box means the
        // user just cleared it (1012), and a ticked one means the user just set it (1013). Rows
        // with value 0 send nothing.
        if (myClazz.getChecked() != 0) {
          if (!mCheck.isChecked()) {
            notifyItemAction(1012);
          } else {
            notifyItemAction(1013);
          }
        }

      }
    });


  }
}
