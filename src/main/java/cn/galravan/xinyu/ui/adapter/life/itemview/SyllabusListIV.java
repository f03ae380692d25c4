/*
 * Shows one ranked syllabus entry: a rank marker, user name, time and download count, with the top
 * ranks drawn differently from the rest. bind first chooses which of the image marker, number
 * marker, spacer and divider are visible, then fills in the marker and texts. A tap is reported to
 * the adapter as action code 1001, and the views come from SyllabusListIV_ViewBinding.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Syllabus;

public class SyllabusListIV extends BaseAdapterItemView4LL<Syllabus> {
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

    public SyllabusListIV(Context context) {
        super(context);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, giving a full-width row that
        // is as tall as its content.
        setLayoutParams(-1,-2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.syllabus_list_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(Syllabus syllabus) {

        // The top three positions show a mark image, the rest show their number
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


        // Positions 1 to 3 each get their own mark drawable. The default case writes the number
        // instead, so position 7 shows "7".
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
                // The number is turned into a String because an int passed to setText would be
                // read as a string resource id.
                tvIcon.setText(String.valueOf(syllabus.getPosition()));
                break;
        }
        tvUserName.setText(syllabus.getUserName());
        tvTime.setText(syllabus.getInTime());
        // The download count gets the same String conversion.
        tvDownloadCount.setText(String.valueOf(syllabus.getLoadNum()));

        // Each bind replaces the previous click listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }
}
