/*
 * Connects the six ButterKnife-bound fields of PersonalInfoPage to their views from the inflated
 * layout, and clears them again on unbind. The base binding handles the fields of BaseActivity
 * first in both directions.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalInfoPage_ViewBinding<T extends PersonalInfoPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PersonalInfoPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup finds the id inside source and casts it; a missing view or a view of the wrong
    // type makes ButterKnife throw, with the field name in quotes as its message.
    target.mRlAvatarRoot = Utils.findRequiredViewAsType(source, R.id.rl_avatar_root, "field 'mRlAvatarRoot'", RelativeLayout.class);
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.mLlNickRoot = Utils.findRequiredViewAsType(source, R.id.ll_nick_root, "field 'mLlNickRoot'", LinearLayout.class);
    target.mLlMoodRoot = Utils.findRequiredViewAsType(source, R.id.ll_mood_root, "field 'mLlMoodRoot'", LinearLayout.class);
    target.mLlSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'mLlSchoolRoot'", LinearLayout.class);
    target.mLlCordRoot = Utils.findRequiredViewAsType(source, R.id.ll_cord_root, "field 'mLlCordRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    // Nulling the fields leaves the activity with no view references once it is unbound.
    target.mRlAvatarRoot = null;
    target.mSdvAvatar = null;
    target.mLlNickRoot = null;
    target.mLlMoodRoot = null;
    target.mLlSchoolRoot = null;
    target.mLlCordRoot = null;
  }
}
