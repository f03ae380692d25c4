/*
 * Renders one News item as a relative-layout row with an optional cover, the title and a relative
 * time, and reports action 1001 on click. When the item has no cover, this row hides the cover
 * view entirely, where the subject rows show a placeholder instead. The constructor's context is
 * kept for formatting the time.
 */
package cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.News;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsDefaultIV extends BaseAdapterItemView4RL<News> {

	@BindView(R.id.rl_content)
	RelativeLayout rlContent;
	@BindView(R.id.cover_img)
	SimpleDraweeView coverImg;
	@BindView(R.id.topic_title)
	TextView topicTitle;
	@BindView(R.id.tv_comments)
	TextView tvComments;
	@BindView(R.id.tv_time)
	TextView tvTime;
	/**
	 * Set once in the constructor and read only when bindItem formats the time text.
	 */
	Context context;

	public NewsDefaultIV(Context context) {
		super(context);
		this.context = context;
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.news_item;
	}

	@Override
	public void bindItem(News news) {
		// Visibility is set in both branches because rows are reused. A row that hid its cover for
		// one item must show it again for the next item that has a cover.
		if (!StringUtils.isEmpty(news.getCover())) {
			coverImg.setVisibility(View.VISIBLE);
			FrescoLoader.with(coverImg)
					.loadUri(UriUtils.addHostPrefix(news.getCover()));
		} else {
			coverImg.setVisibility(View.GONE);
		}
		topicTitle.setText(news.getTitle());
		tvTime.setText(TimeUtils.formatPrettyTime(context, news.getInTime()));
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				notifyItemAction(1001);
			}
		});
	}

}
