package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class ExpressingContentIV_ViewBinding<T extends ExpressingContentIV> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressingContentIV_ViewBinding(T target, View source) {
    this.target = target;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", AppCompatTextView.class);
    // tv_school is bound to mPubTime; the field name, not the id, decides what text it holds.
    target.mPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mPubTime'", AppCompatTextView.class);
    target.mWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'mWho'", AppCompatTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'mContent'", AppCompatTextView.class);
    target.mPicsRoot = Utils.findRequiredViewAsType(source, R.id.rl_pics_root, "field 'mPicsRoot'", PercentRelativeLayout.class);
    // Every lookup is required, so a layout lacking any of these ids fails at bind time.
    target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
    target.mBlessNumber = Utils.findRequiredViewAsType(source, R.id.tv_bless_number, "field 'mBlessNumber'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Bindings clear only once; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mUserName = null;
    target.mPubTime = null;
    target.mWho = null;
    target.mContent = null;
    target.mPicsRoot = null;
    target.listPics = null;
    target.mBlessNumber = null;

    this.target = null;
  }
}
