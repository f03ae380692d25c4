/*
 * Renders one QXJCheck as a row of five text lines: course name, class, student, classify and type
 * names, and course time. bind casts the untyped entity and hands it to bindCheck, which writes
 * into the views injected by QXJCheckIV_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheck;

public class QXJCheckIV extends BaseAdapterItemView4CL {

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
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qxj_check_iv;
	}

	@Override
	public void bind(Object entity) {
		// Throws ClassCastException for any entity that is not a QXJCheck.
		bindCheck((QXJCheck) entity);
	}

	public void bindCheck(QXJCheck qxjCheck) {
		// Each of lines one, two, three and five joins a fixed Chinese label directly to its field
		// with TextUtils.concat.
		tv1.setText(TextUtils.concat("课程名称：", qxjCheck.getCourseName()));
		tv2.setText(TextUtils.concat("考勤班级：", qxjCheck.getClassName()));
		tv3.setText(TextUtils.concat("学生：", qxjCheck.getStuName()));
		// Line four has no label: the classify and type names are separated by three spaces, so A
		// and B give "A   B".
		tv4.setText(TextUtils.concat(qxjCheck.getClassifyName(), "   ", qxjCheck.getTypeName()));
		tv5.setText(TextUtils.concat("课程时间：", qxjCheck.getCourseTime()));
		// Tapping the row reports action 1001; the listener is replaced on each bind.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
