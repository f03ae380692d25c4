/*
 * Shows one EduLesson as a row with its name, a tip and an action button whose label, tip and
 * enabled state follow the lesson's card. With no card id the button is disabled and marked
 * unfinished; otherwise scardStatus chooses between fill-in, under review and download. The
 * enabled states report action 1009 or 1010 to the adapter so the host can act on the lesson.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.EduLesson;

public class ChapterIV extends BaseAdapterItemView4RL<EduLesson> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_sure)
    Button  btnSure;

    public ChapterIV(Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_scard_iv;
    }

    @Override
    public void bind(EduLesson data) {
        tvContent.setText(data.getName());
        // A null card id takes precedence over any status, so getScardStatus is not read in this
        // branch.
        if (data.getScardId() == null) {
            btnSure.setText("未完成");
            btnSure.setEnabled(false);
            tvTip.setText(R.string.jfk_tip_3);
        } else {
            // Status 0 enables the button and reports 1009 when tapped, 1 disables it while under
            // review, and 2 enables it and reports 1010.
            switch (data.getScardStatus()) {
                case 0:
                    btnSure.setText("待填写");
                    btnSure.setEnabled(true);
                    tvTip.setText(R.string.jfk_tip_2);
                    // Only the 0 and 2 branches install a listener; the disabled states rely on
                    // setEnabled(false), since a disabled button delivers no clicks.
                    btnSure.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyItemAction(1009);
                        }
                    });
                    break;
                case 1:
                    btnSure.setText("审核中");
                    tvTip.setText(R.string.jfk_tip_4);
                    btnSure.setEnabled(false);
                    break;
                case 2:
                    btnSure.setText("下载");
                    tvTip.setText(R.string.jfk_tip_5);
                    btnSure.setEnabled(true);
                    btnSure.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notifyItemAction(1010);
                        }
                    });
                    break;
            }
        }
    }
}
