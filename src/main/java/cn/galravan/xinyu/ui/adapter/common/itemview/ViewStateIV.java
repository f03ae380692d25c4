/*
 * Full-width state row that shows an error text view and an icon, driven by an Integer state code
 * given to bind.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

public class ViewStateIV extends BaseAdapterItemView4RL<Integer> {
    @BindView(R.id.tv_err)
    TextView tvErr;
    @BindView(R.id.iv_arrow)
    ImageView ivIcon;

    public ViewStateIV(Context context) {
        super(context);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
        initLayoutParams(-1, -2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_state;
    }

    @Override
    public void bind(Integer item) {
        // A null item throws on unboxing. State 1 shows the icon again after state 2 hid it.
        switch (item) {
            case 1:
                ivIcon.setVisibility(View.VISIBLE);
                // The reload drawable is set as the background, not as the image source.
                ivIcon.setBackgroundResource(R.drawable.ic_reload);
                break;
            // Codes other than 1 and 2 leave the icon as it was.
            case 2:
                ivIcon.setVisibility(View.GONE);
                break;
        }
    }
}
