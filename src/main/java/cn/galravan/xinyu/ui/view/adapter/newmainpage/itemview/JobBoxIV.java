/*
 * Renders one News item as a vertical list row. The row shows the title, a cover image and a
 * relative time. The cover is loaded through Fresco from the host-prefixed URI, or from a local
 * placeholder when the item has no cover. The icon view is given a background and then hidden on
 * every bind. A click on the row reports item action 1001.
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

/**
 * The four view fields are filled from ids in news_subject_item by JobBoxIV_ViewBinding. They are
 * null until that binding has run, so the constructor must not touch them.
 */
public class JobBoxIV extends BaseAdapterItemView4LL<News> {
	@BindView(R.id.tv_subject_title)
	AppCompatTextView tvSubjectTitle;

	@BindView(R.id.iv_subject_cover)
	SimpleDraweeView ivSubjectCover;

	@BindView(R.id.tv_subject_time)
	AppCompatTextView tvSubjectTime;

	@BindView(R.id.iv_subject)
	AppCompatImageView ivSubject;

	public JobBoxIV(Context context) {
		super(context);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.sel_item_white);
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
		tvSubjectTitle.setText(news.getTitle());
		// Both branches give the cover view a new source, so a reused row shows the placeholder
		// rather than keeping the image from an earlier item.
		if (!StringUtils.isEmpty(news.getCover())) {
			FrescoLoader.with(ivSubjectCover)
					.loadUri(UriUtils.addHostPrefix(news.getCover()));
		} else {
			FrescoLoader.with(ivSubjectCover)
					.loadResource(R.drawable.ic_placeholder_2);
		}
		tvSubjectTime.setText(TimeUtils.formatPrettyTime(getContext(), news.getInTime()));
		ivSubject.setBackgroundResource(R.mipmap.ic_find_job);
		ivSubject.setVisibility(View.GONE);
		// A new listener replaces the old one on each bind. It captures no News, only the action
		// code 1001.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1001);
			}
		});
	}
}
