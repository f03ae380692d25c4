/*
 * Renders one Syllabus entry as a ranked row, with an image badge for positions 1 to 3 and a
 * numbered text badge otherwise. The row also shows the user name, the time string and the
 * download count. Views come from SyllabusListIV_ViewBinding before bind runs. A click reports
 * action 1001 through onItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Syllabus;

/**
 * Description: 课程表列表
 */

public class SyllabusListIV extends BaseAdapterItemView4LL<Syllabus> {
    /**
     * Image badge used for positions up to 3. It is bound to R.id.iv_arrow.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivIcon;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_download_count)
    TextView tvDownloadCount;
    @BindView(R.id.space_interval)
    Space spaceInterval;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Full width and content height, set once at construction.
     */
    public SyllabusListIV(Context context) {
        super(context);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.syllabus_list_item;
    }

    @Override
    public void bind(Syllabus syllabus) {
        // Each branch sets all four visibilities, so nothing from an earlier bind carries over.
        // Position 2 shows the image and the spacer and hides the divider; position 7 shows the
        // text badge and the divider.
        if (syllabus.getPosition() <= 3) {
            ivIcon.setVisibility(View.VISIBLE);
            tvIcon.setVisibility(View.GONE);
            spaceInterval.setVisibility(View.VISIBLE);
            vDivider.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.GONE);
            tvIcon.setVisibility(View.VISIBLE);
            spaceInterval.setVisibility(View.GONE);
            vDivider.setVisibility(View.VISIBLE);
        }

        // Positions 1 to 3 get a fixed drawable. Any other value, including one at or below zero,
        // only sets tvIcon's text.
        switch (syllabus.getPosition()) {
            case 1:
                ivIcon.setImageResource(R.drawable.syllabus_mark_number1);
                break;
            case 2:
                ivIcon.setImageResource(R.drawable.syllabus_mark_number2);
                break;
            case 3:
                ivIcon.setImageResource(R.drawable.syllabus_mark_number3);
                break;
            default:
                // Converted to text first, because passing an int straight to setText would select
                // the resource-id overload.
                tvIcon.setText(String.valueOf(syllabus.getPosition()));
                break;
        }
        tvUserName.setText(syllabus.getUserName());
        tvTime.setText(syllabus.getInTime());
        // The count is turned into a String for the same reason: a bare numeric value would be
        // taken as a resource id.
        tvDownloadCount.setText(String.valueOf(syllabus.getLoadNum()));

        // Set on each bind and replaces the previous listener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAction(1001);
            }
        });
    }
}
