/*
 * Binds the play-publishing page's layout views onto fields of a PublishPlayPage (or subclass) and
 * clears them again. The constructor runs the base binding first. It then looks up each id in the
 * source view and assigns the view to the matching field with a type check. unbind releases the
 * base binding and then nulls every field the constructor set, so the page keeps no view
 * references afterwards. The page should only use these fields between construction and unbind.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class PublishPlayPage_ViewBinding<T extends PublishPlayPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PublishPlayPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required. Butter Knife's findRequiredViewAsType throws if the id is
        // absent from source or the view is not of the given class, quoting the field name in its
        // message. A layout without ivb_add_image therefore fails here, not later with a null
        // field.
        target.mBtnAddImg = Utils.findRequiredViewAsType(source, R.id.ivb_add_image, "field 'mBtnAddImg'",
                AppCompatImageButton.class);
        target.mFlCoverRoot = Utils.findRequiredViewAsType(source, R.id.fl_cover_root, "field 'mFlCoverRoot'",
                FrameLayout.class);
        target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'mSdvCover'",
                SimpleDraweeView.class);
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'",
                AppCompatImageView.class);
        target.mRGMoneyType = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'mRGMoneyType'",
                RadioGroup.class);
        target.mRGPeopleType = Utils.findRequiredViewAsType(source, R.id.people_type, "field 'mRGPeopleType'",
                RadioGroup.class);
        target.mRGPlayType = Utils.findRequiredViewAsType(source, R.id.revelry_type, "field 'mRGPlayType'",
                RadioGroup.class);
        target.mEtPlayTime = Utils.findRequiredViewAsType(source, R.id.et_active_time, "field 'mEtPlayTime'",
                EditText.class);
        target.mEtWhere = Utils.findRequiredViewAsType(source, R.id.et_where, "field 'mEtWhere'",
                EditText.class);
        target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_ps, "field 'mEtPass'", EditText.class);
        // The divider is bound as a plain View with no type check, so any view type placed under
        // divider_1 is accepted.
        target.mVDivider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'mVDivider1'");
        target.mEtMoneyNumber = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoneyNumber'",
                EditText.class);
        target.mEtEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'mEtEndTime'",
                EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'",
                EditText.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
                Button.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local first so the field clears below still reach the page after
        // the base class's unbind has run.
        T target = this.target;

        super.unbind();

        target.mBtnAddImg = null;
        target.mFlCoverRoot = null;
        target.mSdvCover = null;
        target.mIvRemove = null;
        target.mRGMoneyType = null;
        target.mRGPeopleType = null;
        target.mRGPlayType = null;
        target.mEtPlayTime = null;
        target.mEtWhere = null;
        target.mEtPass = null;
        target.mVDivider1 = null;
        target.mEtMoneyNumber = null;
        target.mEtEndTime = null;
        target.mEtContent = null;
        target.mBtnSubmit = null;
    }
}
