/*
 * Shows the display value of one GradeLists entry in a search-bar row, and reports a tap anywhere
 * on the row as action 1002.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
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
    public void bindData(GradeLists data) {
        mTvSearch.setText(data.getShowValue());
        // The listener is replaced on each bind, so a recycled row reports only for its current
        // item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1002);
            }
        });
    }
}
