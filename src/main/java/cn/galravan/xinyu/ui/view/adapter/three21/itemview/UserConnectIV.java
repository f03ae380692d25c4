/*
 * Row view for a UserConnect that shows the student name and a parent-phone image button, with its
 * height fixed by DensityUtils.dpToPx(context, 48.0F). The button and the row report separate item
 * action codes through notifyItemAction, so whatever handles them can tell a phone tap from a row
 * tap.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

/**
 * 显示学生姓名，带家长电话按钮
 */
public class UserConnectIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * The button is an ImageButton, so it has no text. Only its click matters to this class.
     */
    @BindView(R.id.btn_parent1_phone)
    ImageButton btnParent1Phone;


    @Override
    public void bind(Object bindData) {
        bindUserConnect((UserConnect) bindData);
    }

    public UserConnectIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 48.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_simple_iv_3;
    }

    public void bindUserConnect(UserConnect connect) {
        tvName.setText(connect.getStudentName());
        // 电话按钮与整行点击分别上报不同动作
        btnParent1Phone.setOnClickListener(v -> notifyItemAction(1011));
        // The button handles its own clicks, so a tap on it reports only 1011 and does not also
        // fire the row's 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
