/*
 * Binds the views of the publish page's layout to the fields of a PublishSchoolsPage and later
 * releases them. The constructor first runs the base binding, then looks up each view id in the
 * given source and assigns the result to the matching target field. unbind runs the base unbind
 * and then nulls each of those fields. The ids and field names must stay in step with the layout,
 * because each lookup is required.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.support.annotation.UiThread;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class PublishSchoolsPage_ViewBinding<T extends PublishSchoolsPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PublishSchoolsPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each required lookup throws an exception naming the quoted field if the id is absent from
    // source or the view has a different class, so layout changes fail here at bind time.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
    target.mRlCoverRoot = Utils.findRequiredViewAsType(source, R.id.rl_cover_root, "field 'mRlCoverRoot'", PercentRelativeLayout.class);
    target.mBtnAddCover = Utils.findRequiredViewAsType(source, R.id.ivb_add_cover, "field 'mBtnAddCover'", AppCompatImageButton.class);
    target.mBtnAddFourImg = Utils.findRequiredViewAsType(source, R.id.ivb_add_four, "field 'mBtnAddFourImg'", AppCompatImageButton.class);
    target.mEtToUser = Utils.findRequiredViewAsType(source, R.id.et_toUser, "field 'mEtToUser'", AppCompatEditText.class);
    target.mFlCoverLayout = Utils.findRequiredViewAsType(source, R.id.fl_cover_img, "field 'mFlCoverLayout'", PercentFrameLayout.class);
    target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvCover'", SimpleDraweeView.class);
    target.mIvRemoveCover = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemoveCover'", AppCompatImageView.class);
    target.mBtnAddImg = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'mBtnAddImg'", AppCompatImageButton.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    // The two dividers are bound as plain View, so the only check is that the id is present.
    target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so clearing the fields below
    // does not depend on this.target afterwards.
    PublishSchoolsPage target = (PublishSchoolsPage) this.target;

    super.unbind();

    // Nulling these fields drops the activity's references to its views, so any use of them after
    // unbind sees null.
    target.mEtContent = null;
    target.mRlCoverRoot = null;
    target.mBtnAddCover = null;
    target.mBtnAddFourImg = null;
    target.mEtToUser = null;
    target.mFlCoverLayout = null;
    target.mSdvCover = null;
    target.mIvRemoveCover = null;
    target.mBtnAddImg = null;
    target.mBtnSubmit = null;
    target.divider1 = null;
    target.divider2 = null;
    target.mTvLength = null;
    target.mRvPics = null;
  }
}
