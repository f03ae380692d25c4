/*
 * Item view for a search bar row: it shows the display text a GradeLists item supplies and reports
 * a tap on the whole row to the adapter as item action 1002.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.GradeLists;

public class SearchBarIV extends BaseAdapterItemView4RL<GradeLists> {

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    public SearchBarIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_bar_item;
    }

    @Override
    public void bind(GradeLists gradeLists) {
        mTvSearch.setText(gradeLists.getShowValue());

        // The listener is assigned on every bind, so the row keeps only the latest listener and
        // does not stack them.
        setOnClickListener(v -> notifyItemAction(1002));
    }
}
