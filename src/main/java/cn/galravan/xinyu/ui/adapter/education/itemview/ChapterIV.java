/*
 * Shows one lesson row with the lesson name and an action button. The button's label, enabled
 * state and tip text follow the lesson's scard state: no scard id, or status 0, 1 or 2. Only
 * statuses 0 and 2 make the button clickable, and they report item actions 1009 and 1010.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.EduLesson;

public class ChapterIV extends BaseAdapterItemView4RL<EduLesson> {
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_tip_2)
    TextView tvTip;

    public ChapterIV(Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        setLayoutParams(
                -1,
                -2
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_scard_iv;
    }

    @Override
    public void bind(EduLesson data) {
        tvContent.setText(data.getName());
        // A null scard id takes precedence over any status: the button shows 未完成 (not finished),
        // stays disabled and gets tip 3.
        if (data.getScardId() == null) {
            btnSure.setText("未完成");
            btnSure.setEnabled(false);
            tvTip.setText(R.string.jfk_tip_3);
        } else {
            // A status other than 0, 1 or 2 matches no case, so the button text, enabled state and
            // tip stay as an earlier bind of this reused view left them.
            switch (data.getScardStatus()) {
                case 0:
                    btnSure.setText("待填写");
                    btnSure.setEnabled(true);
                    tvTip.setText(R.string.jfk_tip_2);
                    // Replaces any listener from an earlier bind; action 1009 goes with the 待填写
                    // (to be filled in) state.
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyItemAction(1009);
                        }
                    });
                    break;
                case 1:
                    btnSure.setText("审核中");
                    tvTip.setText(R.string.jfk_tip_4);
                    // A listener from an earlier bind may still be attached, but a disabled button
                    // receives no touch clicks.
                    btnSure.setEnabled(false);
                    break;
                case 2:
                    btnSure.setText("下载");
                    tvTip.setText(R.string.jfk_tip_5);
                    btnSure.setEnabled(true);
                    btnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Action 1010 goes with the 下载 (download) state, status 2.
                            notifyItemAction(1010);
                        }
                    });
                    break;
            }
        }
    }
}
