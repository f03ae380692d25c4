/*
 * Fills PublishLostPage's five bound view fields from the inflated layout and clears them again on
 * unbind. The base class binds BaseActivity's own views first. findRequiredViewAsType looks up
 * each id and checks the view's type, and the field name passed to it is used in its error text.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishLostPage_ViewBinding<T extends PublishLostPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PublishLostPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content,
                "field 'mEtContent'", AppCompatEditText.class);
        target.mEtTitle =
                Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'",
                        AppCompatEditText.class);
        target.mBtnAddImg = Utils.findRequiredViewAsType(source, R.id.ivb_add,
                "field 'mBtnAddImg'", AppCompatImageButton.class);
        target.mBtnSubmit =
                Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
                        AppCompatButton.class);
        target.mRvPics =
                Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'",
                        RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the subclass fields can still be
        // nulled once the base class has finished its own unbinding.
        T target = this.target;
        super.unbind();

        target.mEtContent = null;
        target.mEtTitle = null;
        target.mBtnAddImg = null;
        target.mBtnSubmit = null;
        target.mRvPics = null;
    }
}
