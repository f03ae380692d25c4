/*
 * Renders one ArticleList.Article as a vertical list item. bind fills the title, the summary, a
 * line built from the author name and a relative time from the article, then makes the whole item
 * clickable. A tap is passed on as action code 1001 through notifyItemAction, so the surrounding
 * adapter decides what happens.
 */
package cn.galravan.xinyu.ui.adapter.original.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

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
	 * Kept from the constructor because TimeUtils.formatPrettyTime needs a Context each time bind
	 * runs.
	 */
	Context viewContext;

	public ArticleItemView(Context context) {
		super(context);
		viewContext = context;
	}

	@Override
	public int getLayoutId() {
		return R.layout.article_item_layout;
	}

	@Override
	public int getOrientation() {
		return VERTICAL;
	}

	@Override
	public void bind(ArticleList.Article article) {
		tvContent.setText(article.getSummary());
		tvFrom.setText("来自 " + article.getName() + " 投稿");
		tvTime.setText(TimeUtils.formatPrettyTime(viewContext, article.getInTime()));
		tvTitle.setText(article.getTitle());

		// setOnClickListener replaces any earlier listener, so a recycled view reports taps for
		// its current item only.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
