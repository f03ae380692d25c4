/*
 * Binds SkillUpSearchResultPage's nine view fields to views found by id in the source view: the
 * title, author and time texts, the video player, the summary text, the related-section root, the
 * progress bar, the course row and the "more" label. The base binding runs first. unbind runs the
 * base unbind and then sets all nine fields to null, so the activity stops holding these views.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SkillUpSearchResultPage_ViewBinding<T extends SkillUpSearchResultPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public SkillUpSearchResultPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if its id is missing or the view has another type. The quoted text
		// names the field in that error.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
		target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", AppCompatTextView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
		target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JZVideoPlayerStandard.class);
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", NeoSpannableTextView.class);
		target.mRlAboutRoot = Utils.findRequiredViewAsType(source, R.id.rl_about_root, "field 'mRlAboutRoot'", RelativeLayout.class);
		target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
		target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
		target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		// Fields are cleared only after the base unbind has run; target was read into a local
		// first.
		target.mTvTitle = null;
		target.mTvAuthor = null;
		target.mTvTime = null;
		target.mVideoPlayer = null;
		target.mTvContent = null;
		target.mRlAboutRoot = null;
		target.mPbLoading = null;
		target.mRvCourse = null;
		target.mTvMore = null;
	}
}
