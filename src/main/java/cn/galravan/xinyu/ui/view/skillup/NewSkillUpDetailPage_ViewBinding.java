/*
 * Looks up each of the detail page's nine annotated views by id under the source view, assigns
 * each to its field, and clears them all again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. findRequiredViewAsType throws an exception naming
 * the field when an id is missing or has the wrong type, so the layout must contain all nine. The
 * base binding handles BaseActivity's views; it runs first when binding and last when unbinding.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewSkillUpDetailPage_ViewBinding extends BaseActivity_ViewBinding {
  private NewSkillUpDetailPage target;

  @UiThread
  public NewSkillUpDetailPage_ViewBinding(NewSkillUpDetailPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSkillUpDetailPage_ViewBinding(NewSkillUpDetailPage target, View source) {
    super(target, source);

    // Kept so that unbind can reach the fields it must clear.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", NeoSpannableTextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTip'", ConstraintLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
  }

  @Override
  public void unbind() {
    NewSkillUpDetailPage target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.multiStateView = null;
    target.mRvCourse = null;
    target.clTip = null;
    target.tvMore = null;
    target.videoPlayerView = null;

    // The base class's bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
