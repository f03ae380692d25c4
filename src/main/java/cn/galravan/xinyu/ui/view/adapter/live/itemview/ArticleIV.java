/*
 * Shows one Article as a row with its title, a "school:author" line and a read count built from a
 * string resource, and reports action code 1009 through notifyItemAction when the row is tapped.
 * The views are looked up by ArticleIV_ViewBinding, so bind may run only after that binding has
 * filled the three TextView fields.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Article;

public class ArticleIV extends BaseAdapterItemView4RL<Article> {
    @BindView(R.id.article_name)
    TextView    mArticleName;
    @BindView(R.id.article_anchor)
    TextView    mArticleAnchor;
    @BindView(R.id.article_look_num)
    TextView    mArticleLookNum;
    Context     context;

    public ArticleIV(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_item;
    }

    @Override
    public void bind(Article entity) {
        mArticleName.setText(entity.getTitle());
        // Joins school name and author with a colon, e.g. "North:Wang"; a null part is printed as
        // "null" by string concatenation.
        mArticleAnchor.setText(entity.getSchoolName() + ":" + entity.getAuthor());
        // The watch count is turned into a String before it is handed to the read_num format
        // string.
        mArticleLookNum.setText(context.getString(R.string.read_num, String.valueOf(entity.getWatchNum())));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1009);
            }
        });
    }
}
