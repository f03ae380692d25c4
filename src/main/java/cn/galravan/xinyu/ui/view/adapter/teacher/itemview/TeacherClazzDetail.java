/*
 * Displays one class a teacher is responsible for. The major name is the title, the grade and
 * class form the label, and the member count shows with a "人" suffix. The checkbox is always
 * hidden, and a tap on the row reports action 1001. It inflates the same layout as ClazzDetailIV
 * but fills the student_num count view instead of inden_num.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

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

/**
 * describe：老师职责班级信息
 */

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
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_clazz_detail;
    }

    @Override
    public void bindData(TeacherClazz data) {
        mClazzName.setText(data.getMajorName());
        // Example: grade "2019" and class "2" give "2019级2班".
        mTvClazz.setText(data.getGrade() + "级" + data.getClazz() + "班");
        if (!StringUtils.isEmpty(String.valueOf(data.getMembers()))) {
            mStudentNum.setVisibility(View.VISIBLE);
            // A member count of 45 gives "45人"; this view is made visible only by this branch.
            mStudentNum.setText(data.getMembers() + "人");
        }
        // The checkbox is hidden on every bind, whatever state the layout or a recycled view left
        // it in.
        mCheck.setVisibility(View.GONE);
        // Each bind replaces the previous listener, so the reported tap always belongs to the
        // current item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
