/*
 * Shows an Article as a row in a history list. The constructor sizes the row to full width and
 * content height, and gives it a white selector background and padding. bind fills title, author
 * and a formatted watch count, and makes a tap report code 1001 through notifyItemAction. The row
 * content comes from live_article_iv via getLayoutId.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Article;

public class HistoryArticleIV extends BaseAdapterItemView4RL<Article> {

    @BindView(R.id.tv_article_name)
    TextView tvArticleName;
    @BindView(R.id.tv_article_anchor)
    TextView tvArticleAnchor;
    @BindView(R.id.tv_article_look_num)
    TextView tvArticleLookNum;

    public HistoryArticleIV(Context context) {
        super(context);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values, so the row spans the list
        // width and is as tall as its content.
        setLayoutSize(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white);
        // The same 12dp value is used for left, right and bottom padding, converted to pixels for
        // this context. The top padding is 0.
        setPadding(DensityUtils.dip2px(context, 12.0F),
                0,
                DensityUtils.dip2px(context, 12.0F),
                DensityUtils.dip2px(context, 12.0F));
    }

    @Override
    public void bind(Article data) {
        tvArticleName.setText(data.getTitle());
        tvArticleAnchor.setText(data.getAuthor());
        // Unlike ArticleIV, this passes the watch count to the format unconverted. The placeholder
        // in live_article_looknum must therefore accept the count's own numeric type.
        tvArticleLookNum.setText(getContext()
                .getString(R.string.live_article_looknum,
                        data.getWatchNum()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_article_iv;
    }
}
