/*
 * Shows one Article as a list row. The base class inflates article_item. bind fills the title, a
 * school-and-author line and a formatted read count, then makes a tap on the row report action
 * code 1009 through notifyItemAction. The three TextView fields are filled by
 * ArticleIV_ViewBinding from the views with matching ids.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Article;

public class ArticleIV extends BaseAdapterItemView4RL<Article> {

    @BindView(R.id.article_name)
    TextView mArticleName;
    @BindView(R.id.article_anchor)
    TextView mArticleAnchor;
    @BindView(R.id.article_look_num)
    TextView mArticleLookNum;

    Context mContext;

    /**
     * The context is kept in a field so that bind can format the read_num string from it.
     */
    public ArticleIV(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void bind(Article data) {

        mArticleName.setText(data.getTitle());
        // Joins school name and author with a colon: school "A" and author "B" give "A:B". A null
        // part appears as the text "null", because that is how string concatenation renders it.
        mArticleAnchor.setText(data.getSchoolName() + ":" + data.getAuthor());
        // The watch count is turned into a String before formatting, so read_num's placeholder
        // receives text rather than a number.
        mArticleLookNum
                .setText(mContext.getString(R.string.read_num,
                        String.valueOf(data.getWatchNum())));

        // The listener is set again on every bind, which replaces the previous one rather than
        // adding a second. The action code is fixed, so a recycled row reports the same code
        // whichever item it shows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1009);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_item;
    }
}
