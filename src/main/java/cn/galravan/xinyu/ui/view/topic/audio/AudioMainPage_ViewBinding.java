/*
 * Looks up each AudioMainPage view field by its layout id, with a type check, and assigns it when
 * the binding is made. unbind nulls the same fields. The base binding class handles fields
 * inherited from BaseActivity before this class's lookups and after its clearing.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.aspsine.irecyclerview.IRecyclerView;
import cn.melvavio.support.loopview.AdLoopView;

public class AudioMainPage_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AudioMainPage target;

  @UiThread
  public AudioMainPage_ViewBinding(AudioMainPage target) {
    // With no view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioMainPage_ViewBinding(AudioMainPage target, View source) {
    // The base class binds the inherited fields first.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or has the wrong view type; the quoted field
    // name goes into that error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
    target.mIBtnPlayer = Utils.findRequiredViewAsType(source, R.id.btn_other, "field 'mIBtnPlayer'", ImageButton.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvDownload'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.i_recycler_view, "field 'mRv4Content'", IRecyclerView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", AdLoopView.class);
    target.mRlShareRoot = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShareRoot'", ConstraintLayout.class);
    target.mRlLikeRoot = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'mRlLikeRoot'", ConstraintLayout.class);
    target.mRlDownloadRoot = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'mRlDownloadRoot'", ConstraintLayout.class);
    target.mLlSearchRoot = Utils.findRequiredViewAsType(source, R.id.ll_search_root, "field 'mLlSearchRoot'", LinearLayout.class);
    target.mLlPlayInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_play_info_root, "field 'mLlPlayInfoRoot'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioMainPage target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call hits the check
    // above.
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.mIBtnPlayer = null;
    target.mTvDownload = null;
    target.mIvSearch = null;
    target.mRv4Content = null;
    target.mTvSearchHint = null;
    target.banner = null;
    target.mRlShareRoot = null;
    target.mRlLikeRoot = null;
    target.mRlDownloadRoot = null;
    target.mLlSearchRoot = null;
    target.mLlPlayInfoRoot = null;
    target.mTvStatus = null;
    target.mTvAlbumTitle = null;
    target.mTvTitle = null;

    // Inherited fields are cleared last, in reverse of the order used in construction.
    super.unbind();
  }
}
