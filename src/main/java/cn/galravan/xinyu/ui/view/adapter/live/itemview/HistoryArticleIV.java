/*
 * Renders an Article for a history list as a full-width, content-high row with a selectable white
 * background, showing title, author and watch count, and reports action 1001 on tap. Unlike
 * ArticleIV it shows the author alone and passes the watch count unconverted into the format
 * string.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.DensityUtils;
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
        setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
        // Padding is 12dp on left, right and bottom and 0 on top; dp2px converts to pixels for the
        // device density, e.g. about 36px at density 3.0.
        setPadding(DensityUtils.dp2px(context, 12.0F), 0, DensityUtils.dp2px(context, 12.0F), DensityUtils.dp2px(context, 12.0F));

    }

    @Override
    public int getLayoutId() {
        return R.layout.live_article_iv;
    }

    @Override
    public void bind(Article entity) {
        tvArticleName.setText(entity.getTitle());
        tvArticleAnchor.setText(entity.getAuthor());
        // getWatchNum() is handed to getString as is, so the live_article_looknum format specifier
        // must accept its type.
        tvArticleLookNum.setText(getContext().getString(R.string.live_article_looknum, entity.getWatchNum()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
