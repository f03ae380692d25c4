/*
 * Connects the history detail page to its layout. The constructor first lets the base binding run,
 * then finds each view by id in the inflated source and assigns it to the matching field of the
 * page. unbind clears those same fields again. The binding must be constructed before page code
 * touches any of these views, and after unbind every field it set is null.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewLiveHistoryDetailPage_ViewBinding<T extends NewLiveHistoryDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public NewLiveHistoryDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
		// id is missing from source or the view has another type. A layout lacking any of these
		// ids therefore cannot bind.
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mNeoToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mNeoToolBar'", NeoToolbar.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
		target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
		target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", AppCompatTextView.class);
		target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", NeoSpannableTextView.class);
		target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
		target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_video_number, "field 'mTvNumber'", TextView.class);
		target.mRlVideoArticleRoot = Utils.findRequiredViewAsType(source, R.id.rl_about_root, "field 'mRlVideoArticleRoot'", RelativeLayout.class);
		target.mRvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'mRvVideos'", RecyclerView.class);
		target.mTvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'mTvArticle'", TextView.class);
		target.mRvArticles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'mRvArticles'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// The target is copied into a local before super.unbind(), so the page's fields can still
		// be cleared whatever the base does with its own reference.
		T target = this.target;

		super.unbind();
		// Dropping these references releases the page's hold on its views; the adapters and album
		// are not bound here and are left untouched.
		target.mCollapsingToolbarLayout = null;
		target.mAppBarLayout = null;
		target.mNeoToolBar = null;
		target.mTvTitle = null;
		target.mSdvCover = null;
		target.mTvTime = null;
		target.mTvAuthor = null;
		target.mTvSummary = null;
		target.mPbLoading = null;
		target.mTvNumber = null;
		target.mRlVideoArticleRoot = null;
		target.mRvVideos = null;
		target.mTvArticle = null;
		target.mRvArticles = null;
	}
}
