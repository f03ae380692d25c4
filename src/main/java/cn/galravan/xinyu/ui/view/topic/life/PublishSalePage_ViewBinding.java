/*
 * Attaches the sale page's seven layout views to the matching PublishSalePage fields and detaches
 * them on unbind. The constructor calls the base binding first. It then looks up each id with a
 * required, type-checked lookup that fails at once if a view is missing or of another class.
 * unbind releases the base binding and then nulls each of those fields, so the page holds no view
 * references afterwards.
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

public class PublishSalePage_ViewBinding<T extends PublishSalePage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PublishSalePage_ViewBinding(T target, View source) {
        super(target, source);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'",
                AppCompatEditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'",
                AppCompatEditText.class);
        target.mEtOriginPrice = Utils.findRequiredViewAsType(source, R.id.et_origin, "field 'mEtOriginPrice'",
                AppCompatEditText.class);
        target.mEtNowPrice = Utils.findRequiredViewAsType(source, R.id.et_now, "field 'mEtNowPrice'",
                AppCompatEditText.class);
        target.mBtnAddImg = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'mBtnAddImg'",
                AppCompatImageButton.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
                AppCompatButton.class);
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the base unbind so the nulling below still reaches the page.
        T target = this.target;

        super.unbind();

        target.mEtTitle = null;
        target.mEtContent = null;
        target.mEtOriginPrice = null;
        target.mEtNowPrice = null;
        target.mBtnAddImg = null;
        target.mBtnSubmit = null;
        target.mRvPics = null;
    }
}
