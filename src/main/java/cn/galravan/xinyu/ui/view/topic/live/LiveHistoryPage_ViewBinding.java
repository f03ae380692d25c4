/*
 * Binds LiveHistoryPage's annotated view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor delegates to the two-argument one, which lets the base
 * binding run first and then fills each field from the given view; unbind nulls the fields and
 * then hands over to the base unbind.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LiveHistoryPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Holds the page while bound; unbind sets it to null, which also marks this binding as spent.
	 */
	private LiveHistoryPage page;

	@UiThread
	public LiveHistoryPage_ViewBinding(LiveHistoryPage page) {
		// With no view given, the binding searches the activity's whole decor view.
		this(page, page.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		LiveHistoryPage target = this.page;
		// unbind may be called only once; a second call throws because page has already been
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing page before the fields makes any later unbind call hit the guard above.
		this.page = null;
		// Only the annotated view fields are nulled; fields the page sets itself, such as
		// playerManager, are left as they are.
		target.mTvTitle = null;
		target.mTvAuthor = null;
		target.mTvTime = null;
		target.videoPlayerView = null;
		target.mTvContent = null;
		target.mRlAboutRoot = null;
		target.mPbLoading = null;
		target.mRvCourse = null;
		target.mTvMore = null;
		// The base class releases its own bindings only after this class's fields are cleared.
		super.unbind();
	}

	@UiThread
	public LiveHistoryPage_ViewBinding(LiveHistoryPage page, View source) {
		// The base binding is set up before this class assigns its own fields.
		super(page, source);
		this.page = page;
		// Every view listed here is required, so a layout without one of these ids fails when the
		// binding is created.
		page.mTvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title , "field 'mTvTitle'" , AppCompatTextView.class);
		page.mTvAuthor = Utils.findRequiredViewAsType(source,R.id.tv_author , "field 'mTvAuthor'" , AppCompatTextView
				.class);
		page.mTvTime = Utils.findRequiredViewAsType(source,R.id.tv_time , "field 'mTvTime'" , AppCompatTextView
				.class);
		page.videoPlayerView = Utils.findRequiredViewAsType(source,R.id.exo_player , "field 'videoPlayerView'" , VideoPlayerView.class);
		page.mTvContent = Utils.findRequiredViewAsType(source,R.id.tv_content , "field 'mTvContent'" , NeoSpannableTextView.class);
		page.mRlAboutRoot = Utils.findRequiredViewAsType(source,R.id.rl_about_root , "field 'mRlAboutRoot'" , RelativeLayout.class);
		page.mPbLoading = Utils.findRequiredViewAsType(source,R.id.pb_loading , "field 'mPbLoading'" , ProgressBar.class);
		page.mRvCourse = Utils.findRequiredViewAsType(source,R.id.rv_course , "field 'mRvCourse'" , RecyclerView.class);
		page.mTvMore = Utils.findRequiredViewAsType(source,R.id.tv_more , "field 'mTvMore'" , TextView.class);
	}
}
