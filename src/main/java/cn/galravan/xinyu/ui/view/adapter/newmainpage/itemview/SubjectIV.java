/*
 * Renders a subject-style News item as a vertical row, using the same layout as JobBoxIV. The
 * title comes from getName rather than getTitle. The cover is loaded from the prefixed URI or
 * falls back to a placeholder, and the time is shown relative. A click reports action 1001.
 * ivSubject is bound but left as the layout defines it.
 */
package cn.galravan.xinyu.ui.view.adapter.newmainpage.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.News;

import com.facebook.drawee.view.SimpleDraweeView;

public class SubjectIV extends BaseAdapterItemView4LL<News> {
	@BindView(R.id.tv_subject_title)
	AppCompatTextView tvSubjectTitle;

	@BindView(R.id.iv_subject_cover)
	SimpleDraweeView ivSubjectCover;

	@BindView(R.id.tv_subject_time)
	AppCompatTextView tvSubjectTime;

	@BindView(R.id.iv_subject)
	AppCompatImageView ivSubject;
	Context context;

	public SubjectIV(Context context) {
		super(context);
		this.context = context;
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getOrientation() {
		return LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.news_subject_item;
	}

	@Override
	public void bindItem(News news) {
		tvSubjectTitle.setText(news.getName());
		// An empty cover loads a local drawable instead, so the image view gets a fresh source on
		// every bind and never shows a previous item's cover.
		if (!StringUtils.isEmpty(news.getCover())) {
			FrescoLoader.with(ivSubjectCover)
					.loadUri(UriUtils.addHostPrefix(news.getCover()));
		} else {
			FrescoLoader.with(ivSubjectCover)
					.loadResource(R.drawable.ic_placeholder_2);
		}
		// Uses the context stored at construction, which is the same object the view's
		// getContext() returns.
		tvSubjectTime.setText(TimeUtils.formatPrettyTime(context,news.getInTime()));
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				notifyItemAction(1001);
			}
		});
	}
}
