/*
 * Draws one dormitory tile from a DormSimple record. The tile is a square cell whose background
 * marks whether it is checked, with a count badge, a score icon, a point marker and the dorm name.
 * bind sets every indicator explicitly on each call, showing or hiding it, so a recycled tile
 * keeps nothing from the record it showed before. A tap is reported with code 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;

public class DormSimpleIV extends BaseAdapterItemView4CL<DormSimple> {

    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.iv_leave)
    ImageView ivLeave;
    @BindView(R.id.iv_core)
    ImageView ivCore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.tv_leave)
    TextView tvLeave;

    public DormSimpleIV(Context context) {
        super(context);
        int s = SizeUtils.getItemSize(this, 56, 4);
        setLayoutParams(s, s);
    }

    @Override
    public void bind(DormSimple dormSimple) {
        // The checked value only swaps the background; the count badge is handled the same way in
        // both branches. For example, a count of 3 shows the badge with the text 3, while 0 hides
        // it and clears the text.
        if (dormSimple.getChecked() == 1) {
            if (dormSimple.getCount() != 0) {
                ivLeave.setVisibility(VISIBLE);
                tvLeave.setText(String.valueOf(dormSimple.getCount()));
            } else {
                ivLeave.setVisibility(GONE);
                tvLeave.setText("");
            }
            clBg.setBackgroundResource(R.drawable.ic_sh_house_checked);
        } else {
            if (dormSimple.getCount() != 0) {
                ivLeave.setVisibility(VISIBLE);
                tvLeave.setText(String.valueOf(dormSimple.getCount()));
            } else {
                ivLeave.setVisibility(GONE);
                tvLeave.setText("");
            }
            clBg.setBackgroundResource(R.drawable.ic_sh_house);
        }
        // The emptiness check also covers null, which matters because a switch on a null String
        // throws NullPointerException.
        if (!TextUtils.isEmpty(dormSimple.getNeatScore())) {
            switch (dormSimple.getNeatScore()) {
                case "1":
                    ivCore.setVisibility(VISIBLE);
                    ivCore.setBackgroundResource(R.drawable.ic_ws_1);
                    break;
                case "2":
                    ivCore.setVisibility(VISIBLE);
                    ivCore.setBackgroundResource(R.drawable.ic_ws_2);
                    break;
                case "3":
                    ivCore.setVisibility(VISIBLE);
                    ivCore.setBackgroundResource(R.drawable.ic_ws_3);
                    break;
                case "4":
                    ivCore.setVisibility(VISIBLE);
                    ivCore.setBackgroundResource(R.drawable.ic_ws_4);
                    break;
                // Any score other than 1 to 4, such as 5 or 0, hides the icon.
                default:
                    ivCore.setVisibility(GONE);
                    break;
            }
        } else {
            ivCore.setVisibility(GONE);
        }
        // TextUtils.equals returns false when the point is null, so a missing value hides the
        // marker.
        if (TextUtils.equals(dormSimple.getPoint(), "1")) {
            ivPoint.setVisibility(VISIBLE);
        } else {
            ivPoint.setVisibility(GONE);
        }
        tvName.setText(dormSimple.getDormName());
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_house_iv;
    }
}
