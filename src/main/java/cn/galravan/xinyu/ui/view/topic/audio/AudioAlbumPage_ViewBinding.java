/*
 * Connects the album page to its inflated layout: each bound field is looked up by id,
 * type-checked and assigned, and the play, previous and next views forward their clicks to the
 * page's onClick. Each lookup fails with the quoted field or method description if the view is
 * absent or of the wrong type. Clicks pass through a debouncing listener, which ignores a click
 * that arrives before the previous click has finished being handled, so a quick double tap reaches
 * onClick once. unbind nulls every field it set and detaches the three click listeners, so the
 * page holds no views after its layout is released.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AudioAlbumPage_ViewBinding<T extends AudioAlbumPage> extends BaseActivity_ViewBinding<T> {
	/**
	 * The three clickable views are kept here so unbind can remove their listeners; prev and next
	 * have no field on the page, only the click method.
	 */
	private View playButton;
	private View prevButton;
	private View nextButton;

	@UiThread
	public AudioAlbumPage_ViewBinding(final T page, View view) {
		super(page, view);

		page.mToolBar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
		page.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		page.mRlBackDrop = Utils.findRequiredViewAsType(view, R.id.rl_backdrop, "field 'mRlBackDrop'", RelativeLayout.class);
		page.mAudioCover = Utils.findRequiredViewAsType(view, R.id.audio_cover, "field 'mAudioCover'", SimpleDraweeView.class);
		page.mTvAlbumTitle = Utils.findRequiredViewAsType(view, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
		page.mFlPlayInfoRoot = Utils.findRequiredViewAsType(view, R.id.fl_play_info_root, "field 'mFlPlayInfoRoot'", LinearLayout.class);
		page.mLlPlayInfo = Utils.findRequiredViewAsType(view, R.id.ll_play_info_root, "field 'mLlPlayInfo'", LinearLayout.class);
		page.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
		page.mTvAlbumTitle2 = Utils.findRequiredViewAsType(view, R.id.tv_album_title_2, "field 'mTvAlbumTitle2'", TextView.class);
		page.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		page.mRlPlayerRoot = Utils.findRequiredViewAsType(view, R.id.rl_player_root, "field 'mRlPlayerRoot'", RelativeLayout.class);
		page.tvCurrentTime = Utils.findRequiredViewAsType(view, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
		page.tvTotalTime = Utils.findRequiredViewAsType(view, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
		page.mSeekBar = Utils.findRequiredViewAsType(view, R.id.seek, "field 'mSeekBar'", SeekBar.class);

		View playView;
		// The play view is looked up once and serves both as the btnPlay field, cast to
		// ImageButton, and as a click source.
		playView = Utils.findRequiredView(view, R.id.play, "field 'btnPlay' and method 'onClick'");
		page.btnPlay = Utils.castView(playView, R.id.play, "field 'btnPlay'", ImageButton.class);
		playButton = playView;
		playView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				page.onClick(clickedView);
			}
		});
		page.mViewpagerTab = Utils.findRequiredViewAsType(view, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
		page.mViewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
		page.mInputFoot = Utils.findRequiredViewAsType(view, R.id.footer, "field 'mInputFoot'", PercentRelativeLayout.class);
		page.mInputSend = Utils.findRequiredViewAsType(view, R.id.input_layer_send, "field 'mInputSend'", AppCompatImageButton.class);
		page.mEtInput = Utils.findRequiredViewAsType(view, R.id.input_layer_in, "field 'mEtInput'", AppCompatEditText.class);

		View prevView;
		// Only the click listener is needed here because the page declares no field for this view.
		prevView = Utils.findRequiredView(view, R.id.prev, "method 'onClick'");
		prevButton = prevView;
		prevView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				page.onClick(clickedView);
			}
		});

		View nextView;
		nextView = Utils.findRequiredView(view, R.id.next, "method 'onClick'");
		nextButton = nextView;
		nextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				page.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		// Holds the target in a local before calling the base unbind, so clearing the fields below
		// does not depend on what the base class does with its own reference.
		T target = this.target;

		super.unbind();

		target.mToolBar = null;
		target.mAppBarLayout = null;
		target.mRlBackDrop = null;
		target.mAudioCover = null;
		target.mTvAlbumTitle = null;
		target.mFlPlayInfoRoot = null;
		target.mLlPlayInfo = null;
		target.mTvStatus = null;
		target.mTvAlbumTitle2 = null;
		target.mTvTitle = null;
		target.mRlPlayerRoot = null;
		target.tvCurrentTime = null;
		target.tvTotalTime = null;
		target.mSeekBar = null;
		target.btnPlay = null;
		target.mViewpagerTab = null;
		target.mViewpager = null;
		target.mInputFoot = null;
		target.mInputSend = null;
		target.mEtInput = null;

		// Listeners are detached before the references are dropped so the views no longer call
		// back into the page.
		playButton.setOnClickListener(null);
		playButton = null;
		prevButton.setOnClickListener(null);
		prevButton = null;
		nextButton.setOnClickListener(null);
		nextButton = null;
	}
}
