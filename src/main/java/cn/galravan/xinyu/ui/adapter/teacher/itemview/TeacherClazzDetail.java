/*
 * Item view for one class taught by a teacher. It shows the major name, a grade-and-class label
 * and the member count, hides the check box, and reports a tap on the whole row to the adapter as
 * item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.TeacherClazz;

public class TeacherClazzDetail extends BaseAdapterItemView4RL<TeacherClazz> {
    @BindView(R.id.tv_clazz_name)
    TextView mClazzName;
    @BindView(R.id.tv_clazz)
    TextView mTvClazz;
    @BindView(R.id.inden_num)
    TextView mIdenNum;
    @BindView(R.id.student_num)
    TextView mStudentNum;
    @BindView(R.id.cb_check)
    CheckBox mCheck;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_choose_teacher)
    TextView mTvChoos;

    public TeacherClazzDetail(Context context) {
        super(context);
        // The background is set once here rather than in bind, so it stays the same across
        // rebinds.
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_clazz_detail;
    }

    @Override
    public void bind(TeacherClazz teacherClazzDetail) {
        mClazzName.setText(teacherClazzDetail.getMajorName());
        // Joins grade and class with the characters 级 and 班, so grade 18 and class 3 give "18级3班".
        mTvClazz.setText(teacherClazzDetail.getGrade() + "级" + teacherClazzDetail.getClazz() + "班");

        if (!StringUtils.isEmpty(String.valueOf(teacherClazzDetail.getMembers()))) {
            mStudentNum.setVisibility(View.VISIBLE);
            // The count gets the suffix 人, so 42 members shows "42人".
            mStudentNum.setText(teacherClazzDetail.getMembers() + "人");
        }
        // The check box is hidden on every bind, so this row never offers selection.
        mCheck.setVisibility(View.GONE);

        // The row itself is the click target, and each bind replaces the previous listener.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
