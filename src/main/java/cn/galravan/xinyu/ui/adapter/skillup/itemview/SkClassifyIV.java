/*
 * Presents one SkillAction as a short full-width name row in a vertical linear layout. A click
 * passes action code 1002 to notifyItemAction, unlike the 1001 that ActionIV sends for the same
 * data type.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillAction;

public class SkClassifyIV extends BaseAdapterItemView4LL<SkillAction> {
    @BindView(R.id.tv_value)
    TextView mTvSort;

    public SkClassifyIV(Context context) {
        super(context);
        // Width -1 and a height of 36 through dp2px keep every classify row the same size.
        setSize(-1, DensityUtils.dp2px(context, 36));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_string_value;
    }

    @Override
    public void bind(final SkillAction data) {
        mTvSort.setText(data.getName());
        // The listener captures no item data, so it stays valid after the row is recycled, and
        // each bind replaces the previous one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1002);
            }
        });
    }
}
