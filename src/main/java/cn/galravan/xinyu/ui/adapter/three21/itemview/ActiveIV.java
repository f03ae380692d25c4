/*
 * Shows one ApproveAct as a row with a check box, the student name and the activity time. Whether
 * the check box is visible and whether it is checked both come from the entity. Tapping anywhere
 * on the row passes action 1001 through notifyItemAction. ActiveIV_ViewBinding fills the annotated
 * fields with the views of the layout returned by getLayoutId.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.ApproveAct;

public class ActiveIV extends BaseAdapterItemView4CL<ApproveAct> {

    @BindView(R.id.cb_select)
    CheckBox radioButton;

    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.tv_3jin)
    TextView tvAcademy;


    @BindView(R.id.tv_phone)
    TextView tvPhone;

    public ActiveIV(Context context) {
        super(context);
        // Width -1 and height -2 are the match-parent and wrap-content values, so the row spans
        // the list and takes its content's height.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(ApproveAct approveAct) {
        // Each branch sets the state explicitly, so a row bound again never keeps the previous
        // item's visibility or check mark.
        if (approveAct.is_isSelectEnable()) {
            radioButton.setVisibility(VISIBLE);
        } else {
            radioButton.setVisibility(GONE);
        }
        if (approveAct.is_isSelected()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        // The academy text is hidden for every item, and tvPhone is given the activity time.
        tvAcademy.setVisibility(GONE);
        tvName.setText(approveAct.getStudentName());
        tvPhone.setText(approveAct.getActivityTime());


        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_iv;
    }
}
