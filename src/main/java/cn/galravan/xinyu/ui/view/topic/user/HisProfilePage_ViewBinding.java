/*
 * Connects HisProfilePage's view fields to the inflated layout and releases them again. The
 * constructor looks up each id in the source view and assigns the typed result to the matching
 * field on the target activity. unbind clears the same fields, so the activity stops referencing
 * its views. Every field set here has a counterpart cleared below, and adding a @BindView field to
 * the page needs a line in both places.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets subclasses of HisProfilePage reuse this binding, and the base binding
 * handles the fields declared in BaseActivity.
 */
public class HisProfilePage_ViewBinding<T extends HisProfilePage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public HisProfilePage_ViewBinding(T target, View source) {
    // The base class binds its own views first, so this constructor only covers the fields
    // declared in HisProfilePage.
    super(target, source);

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another type. The quoted field name appears in that failure message.
    target.mTvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'mTvMood'", TextView.class);
    target.mTvUnvis = Utils.findRequiredViewAsType(source, R.id.tv_unvis, "field 'mTvUnvis'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    // The header id is bound to a ConstraintLayout even though the field name suggests a
    // RelativeLayout; the layout must really hold a ConstraintLayout under this id.
    target.mRlBackdrop = Utils.findRequiredViewAsType(source, R.id.header, "field 'mRlBackdrop'", ConstraintLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mTvAttentionHis = Utils.findRequiredViewAsType(source, R.id.tv_attention_his, "field 'mTvAttentionHis'", TextView.class);
    target.mTvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    target.mLlUserMenu = Utils.findRequiredViewAsType(source, R.id.ll_user_menu, "field 'mLlUserMenu'", LinearLayout.class);
    target.mTvSituationCount = Utils.findRequiredViewAsType(source, R.id.tv_situation_count, "field 'mTvSituationCount'", TextView.class);
    target.mTvSituation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'mTvSituation'", TextView.class);
    target.mLlMySituation = Utils.findRequiredViewAsType(source, R.id.Ll_my_situation, "field 'mLlMySituation'", LinearLayout.class);
    target.mTvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'mTvAttentionCount'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mLlMyAttention = Utils.findRequiredViewAsType(source, R.id.Ll_my_attention, "field 'mLlMyAttention'", LinearLayout.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mLlMyFans = Utils.findRequiredViewAsType(source, R.id.Ll_my_fans, "field 'mLlMyFans'", LinearLayout.class);
    target.mHisClazz = Utils.findRequiredViewAsType(source, R.id.his_clazz, "field 'mHisClazz'", RelativeLayout.class);
    target.mUserClazz = Utils.findRequiredViewAsType(source, R.id.user_clazz, "field 'mUserClazz'", TextView.class);
    target.mHisAcademy = Utils.findRequiredViewAsType(source, R.id.his_academy, "field 'mHisAcademy'", RelativeLayout.class);
    target.mUserMenu = Utils.findRequiredViewAsType(source, R.id.user_menu, "field 'mUserMenu'", LinearLayout.class);
  }

  /**
   * Must run on the same binding that bound the views. After it returns, any use of these fields
   * by the activity sees null.
   */
  @Override
  public void unbind() {
    // Keeps a local reference so the clearing below still reaches the activity once the base class
    // has finished its own unbind.
    T target = this.target;
    super.unbind();

    // Clearing each field drops the activity's hold on the view tree after unbinding.
    target.mTvMood = null;
    target.mTvUnvis = null;
    target.mTvUserName = null;
    target.mSdvAvatar = null;
    target.mRlBackdrop = null;
    target.mCollapsingToolbar = null;
    target.mAppbar = null;
    target.mTvAttentionHis = null;
    target.mTvSendMessage = null;
    target.mLlUserMenu = null;
    target.mTvSituationCount = null;
    target.mTvSituation = null;
    target.mLlMySituation = null;
    target.mTvAttentionCount = null;
    target.mTvAttention = null;
    target.mLlMyAttention = null;
    target.mTvFansCount = null;
    target.mTvFans = null;
    target.mLlMyFans = null;
    target.mHisClazz = null;
    target.mUserClazz = null;
    target.mHisAcademy = null;
    target.mUserMenu = null;
  }
}
