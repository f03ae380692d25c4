/*
 * Shows one article as a list row. bindData copies the summary, author name, formatted time and
 * title of an ArticleList.Article into the text views that ArticleItemView_ViewBinding fills in,
 * and turns a tap on the row into action 1001 for the adapter. Each bindData call rebuilds the row
 * from its model, so the only state kept between items is the Context saved by the constructor.
 */
package cn.galravan.xinyu.ui.view.adapter.original.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.ArticleList;

import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleItemView extends BaseAdapterItemView4LL<ArticleList.Article> {
    @BindView(R.id.tv_from)
    AppCompatTextView tvFrom;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.sv_pic)
    SimpleDraweeView svPic;

    /**
     * Kept from the constructor because TimeUtils.formatPrettyTime needs a Context each time a row
     * is bound.
     */
    Context context;

    public ArticleItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_item_layout;
    }

    @Override
    public void bindData(ArticleList.Article model) {
        tvContent.setText(model.getSummary());
        // The name is wrapped in fixed text, so a name "X" shows as "来自 X 投稿"; a null name would
        // show as "null" through string concatenation.
        tvFrom.setText("来自 " + model.getName() + " 投稿");
        tvTime.setText(TimeUtils.formatPrettyTime(context, model.getInTime()));
        tvTitle.setText(model.getTitle());
        // A view holds one click listener, so setting a new one on every bind replaces the old one
        // and a recycled row never stacks listeners.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // report the click to the adapter as action 1001
                notifyItemAction(1001);
            }
        });
    }
}
