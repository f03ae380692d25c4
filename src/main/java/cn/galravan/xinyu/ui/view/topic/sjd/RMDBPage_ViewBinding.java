/*
 * Binds each RMDBPage view field to its layout view in the constructor and clears them again in
 * unbind, on top of the base class binding. Every lookup is required, so a missing id or a view of
 * the wrong type fails during construction, and the quoted field name appears in the error. Only
 * mSpaceInterval is looked up as a plain View without a type check.
 */
package cn.galravan.xinyu.ui.view.topic.sjd;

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

public class RMDBPage_ViewBinding<T extends RMDBPage> extends BaseActivity_ViewBinding<T> {
	
	@UiThread
	public RMDBPage_ViewBinding(T target, View source) {
		// The base constructor binds the inherited fields first; source is the root view that is
		// searched for each id below.
		super(target, source);
		
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);
		target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover,
				"field 'mIvCover'", ImageView.class);
		target.mBtnPlaylist = Utils.findRequiredViewAsType(source, R.id.btn_playlist,
				"field 'mBtnPlaylist'", TextView.class);
		target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play,
				"field 'mBtnPlay'", ImageButton.class);
		target.mBtnPlayPre = Utils.findRequiredViewAsType(source, R.id.btn_play_pre,
				"field 'mBtnPlayPre'", ImageButton.class);
		target.mBtnPlayNext = Utils.findRequiredViewAsType(source, R.id.btn_play_next,
				"field 'mBtnPlayNext'", ImageButton.class);
		target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back,
				"field 'mBtnBack'", ImageButton.class);
		target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share,
				"field 'mBtnShare'", ImageButton.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		target.tvCurrtime = Utils.findRequiredViewAsType(source, R.id.currtime,
				"field 'tvCurrtime'", TextView.class);
		target.seek = Utils.findRequiredViewAsType(source, R.id.seek,
				"field 'seek'", SeekBar.class);
		target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.totaltime,
				"field 'tvTotalTime'", TextView.class);
		target.mLlPlayListFrame = Utils.findRequiredViewAsType(source, R.id.frame_playlist,
				"field 'mLlPlayListFrame'", LinearLayout.class);
		// Looked up without a cast because the field is declared as a plain View.
		target.mSpaceInterval = Utils.findRequiredView(source, R.id.space_interval,
				"field 'mSpaceInterval'");
		target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close,
				"field 'mBtnClose'", Button.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more,
				"field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRv4PlayList = Utils.findRequiredViewAsType(source, R.id.rv_search_result,
				"field 'mRv4PlayList'", RecyclerView.class);
	}
	
	@Override
	public void unbind() {
		// Kept in a local before super.unbind, which can clear this.target, so the fields can
		// still be nulled afterwards.
		RMDBPage target = this.target;
		
		super.unbind();
		
		// Nulling each field drops the page's references to its views once unbinding is done.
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
	}
}
