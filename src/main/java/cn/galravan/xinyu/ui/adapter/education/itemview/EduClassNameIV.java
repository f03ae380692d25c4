/*
 * Shows a vertical lesson row with the lesson name and a button whose label and colours follow the
 * status string "0", "1" or "2". The button's original background and text colours are captured on
 * the first bind, so status "0" can restore them after a reused view showed another status. A tap
 * on the button reports item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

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
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Kept from the constructor to resolve colour resources in bind.
     */
    Context context;
    private Drawable defaultButtonBackground;
    private ColorStateList defaultButtonTextColors;

    public EduClassNameIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_main_class_item;
    }

    @Override
    public void bind(EduLesson data) {
        textView2.setText(data.getName());

        String status = data.getStatus();

        // Must run before any branch below changes the button, so the first bind records the
        // layout's own look; later binds skip it.
        if (defaultButtonTextColors == null) {
            defaultButtonTextColors = button2.getTextColors();
            defaultButtonBackground = button2.getBackground();
        }

        // A null status throws NullPointerException here; any value other than "0", "1" or "2"
        // leaves the label and colours from an earlier bind.
        if (status.equals("0")) {
            button2.setText("开始学习");
            ViewCompat.setBackground(button2, defaultButtonBackground);
            button2.setTextColor(defaultButtonTextColors);
        } else if (status.equals("1")) {
            button2.setText("继续学习");
            // Status "1" puts white text on a red background; status "2" puts the same white text
            // on blue.
            button2.setBackgroundResource(R.drawable.btn_red);
            button2.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else if (status.equals("2")) {
            button2.setText("重新学习");
            button2.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            button2.setBackgroundResource(R.drawable.btn_blue);
        }

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });


    }

    // 纵向排列
    @Override
    public int getOrientation() {
        // 1 is LinearLayout.VERTICAL, so children stack from top to bottom.
        return 1;
    }
}
