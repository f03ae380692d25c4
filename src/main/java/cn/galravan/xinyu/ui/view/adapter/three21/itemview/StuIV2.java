/*
 * Row view that shows a Three21_MyStu's student name and student number, and reports a row tap as
 * item action 1001. It works like StuIV, but its row height is fixed rather than wrapping its
 * content.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.Three21_MyStu;

/**
 * 显示学生姓名和学号的条目
 */
public class StuIV2 extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_no)
    TextView tvStuNo;

    @Override
    public void bind(Object bindData) {
        bindStudent((Three21_MyStu) bindData);
    }

    public StuIV2(Context context) {
        super(context);
        // Height is the value that DensityUtils.dpToPx returns for 48.0F with this context, so
        // every row gets the same height whatever its text.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_simple_iv_2;
    }

    public void bindStudent(Three21_MyStu stu) {
        tvName.setText(stu.getStudentName());
        // getStudentStuid fills tv_stu_no, which takes the place of the phone field that StuIV
        // shows.
        tvStuNo.setText(stu.getStudentStuid());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
