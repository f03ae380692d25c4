/*
 * Renders a Dorm as a square dorm tile on the sh_house_iv layout. The background reflects the
 * checked state, a badge appears for a non-zero count, an icon for neat scores 1 to 4, and a
 * marker when point is 1, followed by the dorm name. Each indicator is set visible or gone on
 * every bind, so nothing carries over when the view is reused. Taps are reported as code 1001.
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
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;

public class DormSimpleIV2 extends BaseAdapterItemView4CL<Dorm> {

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

    public DormSimpleIV2(Context context) {
        super(context);
        int s = SizeUtils.getItemSize(this, 56, 4);
        // Width and height are both s, which keeps the tile square.
        setLayoutParams(s, s);
    }

    @Override
    public void bind(Dorm dorm) {
        // Only the background differs between the two branches; any checked value other than 1
        // gets the plain house background.
        if (dorm.getChecked() == 1) {
            if (dorm.getCount() != 0) {
                ivLeave.setVisibility(VISIBLE);
                tvLeave.setText(String.valueOf(dorm.getCount()));
            } else {
                ivLeave.setVisibility(GONE);
                tvLeave.setText("");
            }
            clBg.setBackgroundResource(R.drawable.ic_sh_house_checked);
        } else {
            if (dorm.getCount() != 0) {
                ivLeave.setVisibility(VISIBLE);
                tvLeave.setText(String.valueOf(dorm.getCount()));
            } else {
                ivLeave.setVisibility(GONE);
                tvLeave.setText("");
            }
            clBg.setBackgroundResource(R.drawable.ic_sh_house);
        }
        // Null and empty scores both skip the switch, which would throw on a null String.
        if (!TextUtils.isEmpty(dorm.getNeatScore())) {
            switch (dorm.getNeatScore()) {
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
                default:
                    ivCore.setVisibility(GONE);
                    break;
            }
        } else {
            ivCore.setVisibility(GONE);
        }
        if (TextUtils.equals(dorm.getPoint(), "1")) {
            ivPoint.setVisibility(VISIBLE);
        } else {
            ivPoint.setVisibility(GONE);
        }
        // Replacing the listener on each bind keeps exactly one handler on the tile.
        tvName.setText(dorm.getDormName());
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_house_iv;
    }

}
