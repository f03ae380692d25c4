/*
 * Finds each required view of RMDBPage by id, assigns it to the matching field, and clears those
 * fields again on unbind. A lookup throws when an id is absent from the view tree or the view has
 * another type, and the quoted field name appears in the message. The one-argument constructor
 * binds against the activity window's decor view. The base class binds and unbinds its own fields
 * through super.
 */
package cn.galravan.xinyu.ui.view.sjd;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RMDBPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Null after unbind, which makes a second unbind throw.
	 */
	private RMDBPage target;

	@UiThread
	public RMDBPage_ViewBinding(RMDBPage target) {
		// The decor view holds the whole window, so every id set by the activity's layout can be
		// found from it.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		RMDBPage target = this.target;
		// A second call fails at once instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.mIvCover = null;
		target.mBtnPlaylist = null;
		target.mBtnPlay = null;
		target.mBtnPlayPre = null;
		target.mBtnPlayNext = null;
		target.mBtnBack = null;
		target.mBtnShare = null;
		target.tvTitle = null;
		target.tvCurrtime = null;
		target.seek = null;
		target.tvTotalTime = null;
		target.mLlPlayListFrame = null;
		target.mSpaceInterval = null;
		target.mBtnClose = null;
		target.mLoadMoreLayout = null;
		target.mRv4PlayList = null;

		// Base fields are cleared after this class's own, the reverse of the binding order.
		super.unbind();
	}

	@UiThread
	public RMDBPage_ViewBinding(RMDBPage target, View source) {
		// The base constructor binds its fields before this class binds its own.
		super(target, source);

		this.target = target;

		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
				MultiStateView.class);
		target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'",
				ImageView.class);
		target.mBtnPlaylist = Utils.findRequiredViewAsType(source, R.id.btn_playlist, "field 'mBtnPlaylist'",
				TextView.class);
		target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'",
				ImageButton.class);
		target.mBtnPlayPre = Utils.findRequiredViewAsType(source, R.id.btn_play_pre, "field 'mBtnPlayPre'",
				ImageButton.class);
		target.mBtnPlayNext = Utils.findRequiredViewAsType(source, R.id.btn_play_next, "field 'mBtnPlayNext'",
				ImageButton.class);
		target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'",
				ImageButton.class);
		target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'",
				ImageButton.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
				TextView.class);
		target.tvCurrtime = Utils.findRequiredViewAsType(source, R.id.currtime, "field 'tvCurrtime'",
				TextView.class);
		target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'",
				SeekBar.class);
		target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.totaltime, "field 'tvTotalTime'",
				TextView.class);
		target.mLlPlayListFrame = Utils.findRequiredViewAsType(source, R.id.frame_playlist, "field 'mLlPlayListFrame'",
				LinearLayout.class);
		// mSpaceInterval is declared as a plain View, so no type check is applied.
		target.mSpaceInterval = Utils.findRequiredView(source, R.id.space_interval, "field 'mSpaceInterval'");
		target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'",
				Button.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'",
				MaterialLoadMoreLayout.class);
		target.mRv4PlayList = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRv4PlayList'",
				RecyclerView.class);
	}
}
