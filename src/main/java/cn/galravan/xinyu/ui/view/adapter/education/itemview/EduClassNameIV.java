/*
 * Shows one EduLesson as a row with its name and a study button whose label and colours follow the
 * lesson's status string. The layout's own button background and text colours are captured on the
 * first bind and kept in two fields, so later binds can restore them after a row has been
 * recoloured. Tapping the button reports action 1001 to the adapter whatever the status is.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.EduLesson;

public class EduClassNameIV extends BaseAdapterItemView4LL<EduLesson> {
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.button2)
    Button   button2;
    /**
     * Kept for the ContextCompat colour lookups in bind.
     */
    Context  context;
    /**
     * Null until the first bind; after that it holds the button's background as inflated from
     * edu_main_class_item.
     */
    private Drawable defaultButtonBackground;
    private ColorStateList defaultButtonTextColors;

    public EduClassNameIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_main_class_item;
    }

    @Override
    public void bind(EduLesson data) {
        textView2.setText(data.getName());
        String status = data.getStatus();
        // Captured only once, before any status styling is applied, so the saved values are the
        // layout's defaults and never a red or blue style from an earlier item.
        if (defaultButtonTextColors == null) {
            defaultButtonTextColors = button2.getTextColors();
            defaultButtonBackground = button2.getBackground();
        }
        if (status.equals("0")) {
            // Status "0" puts back the layout's own button style, so a recycled row that was red
            // or blue does not keep that background and white text.
            button2.setText("开始学习");
            ViewCompat.setBackground(button2, defaultButtonBackground);
            button2.setTextColor(defaultButtonTextColors);
        }else if (status.equals("1")) {
            button2.setText("继续学习");
            button2.setBackgroundResource(R.drawable.btn_red);
            button2.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }else if (status.equals("2")) {
            button2.setText("重新学习");
            button2.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            button2.setBackgroundResource(R.drawable.btn_blue);
        }
        // The listener sits on the button, not the row, so only a button tap reports 1001.
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
