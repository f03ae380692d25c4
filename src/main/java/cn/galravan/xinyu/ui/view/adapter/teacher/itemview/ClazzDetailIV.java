/*
 * Renders one class row in the class-management list, using a title and a display mode that it
 * reads once from the hosting MyClazzsPage at construction. bindData fills the grade and class
 * labels. In mode "clazz_choose" it turns the row into a checkbox layout that can be ticked,
 * greyed or left unticked. In any other mode it shows the trailing icon instead. Row taps and
 * checkbox taps are handed to notifyItemAction rather than handled here.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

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
import cn.galravan.xinyu.ui.view.topic.classmanage.MyClazzsPage;

/**
 * describe：我的班级管理详情
 */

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

    /**
     * Both are captured only in the constructor, so a later change of title or mode on the page
     * reaches only views created after it.
     */
    String title;
    String mode;
    /**
     * The two labels' original text colors, cached on the first "clazz_choose" bind. A recycled
     * row may have been greyed by an earlier bind, and restoring from this cache undoes that.
     */
    private ColorStateList mTvChoosColors;
    private ColorStateList mChooseNumColors;

    public ClazzDetailIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        title = MyClazzsPage.getClazzTitle();
        // The view must be created with a MyClazzsPage as its Context; any other Context makes
        // this cast throw ClassCastException.
        mode = ((MyClazzsPage) context).getMode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_clazz_detail;
    }

    @Override
    public void bindData(MyClazzData data) {
        mClazzName.setText(title);
        // Example: grades "2018" and class "3" give "2018级3班".
        mTvClazz.setText(data.getShowGrades() + "级" + data.getShowClazz() + "班");
        // When the count is empty the label is not touched and keeps whatever text it already had.
        if (!StringUtils.isEmpty(data.getIdentifiedNum())) {
            mIdenNum.setText(data.getIdentifiedNum() + "人");
        }
        // mode must not be null, because a switch on a null String throws NullPointerException.
        switch (mode) {
            case "clazz_choose":
                mIdenNum.setVisibility(View.GONE);
                mLl.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(data.getIdentifiedNum())) {
                    mChooseNum.setText("(" + data.getIdentifiedNum() + ")");
                }
                // The cache is filled before any greying happens in this bind, so it holds the
                // layout's colors and not the grey.
                if (mTvChoosColors == null) {
                    mTvChoosColors = mTvChoos.getTextColors();
                    mChooseNumColors = mChooseNum.getTextColors();
                }
                // Enabled state and colors are reset on every bind, so only the branch below
                // decides whether this row ends up greyed.
                mCheck.setEnabled(true);
                mTvChoos.setTextColor(mTvChoosColors);
                mChooseNum.setTextColor(mChooseNumColors);
                mTeacherName.setVisibility(View.GONE);
                // A checked value of 1 shows a visible, ticked box. A value of 0 hides and
                // disables the box, greys both labels and shows the name. Other values show a
                // visible, unticked box.
                if (data.getChecked() == 1) {
                    mCheck.setChecked(true);
                    mCheck.setVisibility(View.VISIBLE);
                } else if (data.getChecked() == 0) {
                    mCheck.setEnabled(false);
                    mCheck.setVisibility(View.GONE);
                    mTvChoos.setTextColor(getResources().getColor(R.color.text_color_9f));
                    mChooseNum.setTextColor(getResources().getColor(R.color.text_color_9f));
                    mTeacherName.setText(data.getName());
                    mTeacherName.setVisibility(View.VISIBLE);
                } else if (!StringUtils.isEmpty(String.valueOf(data.getChecked()))) {
                    mCheck.setVisibility(View.VISIBLE);
                    mCheck.setChecked(false);
                }
                mTvChoos.setText(data.getShowGrades() + "级" + data.getShowClazz() + "班");
                break;
            default:
                mIv.setVisibility(View.VISIBLE);
                break;
        }
        // setOnClickListener replaces the listener set by a previous bind, so a recycled row
        // reports only for its current item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
        mCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose checked value is 0 ignore box taps. CompoundButton toggles before
                // onClick runs, so an unticked box after the tap sends 1012 and a ticked one sends
                // 1013.
                if (data.getChecked() != 0) {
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
