/*
 * Shows one QXJCheck record as five text lines, four of them a fixed label joined to a field
 * value. The rows are full width and wrap their content, and a click on the whole row reports
 * action 1001.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;

public class QXJCheckIV extends BaseAdapterItemView4CL<QXJCheck> {
	@BindView(R.id.tv_1)
	TextView tv1;
	@BindView(R.id.tv_2)
	TextView tv2;
	@BindView(R.id.tv_3)
	TextView tv3;
	@BindView(R.id.tv_4)
	TextView tv4;
	@BindView(R.id.tv_5)
	TextView tv5;

	public QXJCheckIV(Context context) {
		super(context);
		this.setLayoutParams(-1, -2);
		this.setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public void bind(QXJCheck item) {

		tv1.setText(TextUtils.concat("课程名称：", item.getCourseName()));
		tv2.setText(TextUtils.concat("考勤班级：", item.getClassName()));
		tv3.setText(TextUtils.concat("学生：", item.getStuName()));
		// This line has no label: the classify name and the type name are joined with three spaces
		// between them.
		tv4.setText(TextUtils.concat(item.getClassifyName(), "   ", item.getTypeName()));
		tv5.setText(TextUtils.concat("课程时间：", item.getCourseTime()));
		// The listener is replaced on every bind, so only the current item's action is reported.
		this.setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_check_iv;
	}
}
