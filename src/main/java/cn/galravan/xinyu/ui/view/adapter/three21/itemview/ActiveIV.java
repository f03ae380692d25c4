/*
 * Shows one ApproveAct row with a name, the activity time in the phone field, and an optional
 * selection checkbox. bind casts the item and passes it to bindApprove. bindApprove sets the
 * checkbox's visibility and checked state from the item's flags, hides the academy text, and sets
 * a whole-row click that sends action id 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.ApproveAct;

public class ActiveIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_3jin) TextView tvAcademy;
    @BindView(R.id.cb_select) CheckBox radioButton;

    public ActiveIV(Context context) {
        super(context);
        setLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_iv;
    }

    @Override
    public void bind(Object item) {
        bindApprove((ApproveAct) item);
    }

    public void bindApprove(ApproveAct item) {
        // Both branches set the state explicitly, so a reused row never keeps the previous item's
        // visibility or check.
        if (item.is_isSelectEnable()) {
            radioButton.setVisibility(View.VISIBLE);
        } else {
            radioButton.setVisibility(View.GONE);
        }
        if (item.is_isSelected()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        // Hidden on every bind; no ApproveAct field is written into it.
        tvAcademy.setVisibility(View.GONE);
        tvName.setText(item.getStudentName());
        tvPhone.setText(item.getActivityTime());

        setOnClickListener(v -> notifyItemAction(1001));
    }
}
