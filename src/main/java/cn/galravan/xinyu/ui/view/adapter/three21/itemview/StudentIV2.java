/*
 * Row view for a UserConnect that shows the student name, college name and phone, with a marker
 * image that is visible only while the model's selected flag is set. Unlike StudentIV, it has no
 * enable flag and no checkbox. The marker mirrors is_isSelected on each bind, and a row tap
 * reports item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

/**
 * 学生条目，显示姓名、学院和电话，选中时显示标记
 */
public class StudentIV2 extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_3jin)
    TextView  tvAcademy;
    @BindView(R.id.tv_phone)
    TextView  tvPhone;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @Override
    public void bind(Object bindData) {
        bindUserConnect((UserConnect) bindData);
    }

    public StudentIV2(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_stu_iv_2;
    }

    public void bindUserConnect(UserConnect connect) {
        // Both branches set visibility, so the marker never keeps a state left from an earlier
        // bind. GONE means the marker takes no space while unselected.
        if (connect.is_isSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        tvName.setText(connect.getStudentName());
        tvAcademy.setText(connect.getCollegeName());
        tvPhone.setText(connect.getStudentPhone());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
