/*
 * ButterKnife view binding for BindCardPage. The constructor looks up five views by id in the
 * source view and stores them in the target's fields. unbind() runs the base unbind and then
 * clears those same fields.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 *<pre>
 *    desc   : 绑定校园一卡通
 *</pre>
 */
public class BindCardPage_ViewBinding<T extends BindCardPage>
        extends BaseActivity_ViewBinding<T> {

    @UiThread
    public BindCardPage_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The string names the field in that error.
        target.mEtCardAccount = Utils.findRequiredViewAsType(source, R.id.et_card_account, "field 'mEtCardAccount'", EditText.class);
        target.mEtCardPsd = Utils.findRequiredViewAsType(source, R.id.et_card_password, "field 'mEtCardPsd'", EditText.class);
        target.mBtnBindCard = Utils.findRequiredViewAsType(source, R.id.btn_bind_card, "field 'mBtnBindCard'", Button.class);
        target.mBtnNotBind = Utils.findRequiredViewAsType(source, R.id.btn_not_bind, "field 'mBtnNotBind'", Button.class);
        target.mTvGoNormalVerify = Utils.findRequiredViewAsType(source, R.id.tv_normal_verify, "field 'mTvGoNormalVerify'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so the clearing below does not
        // depend on this.target once the base class has run.
        T target = this.target;

        super.unbind();

        // Nulling these fields releases the view references, so the page does not keep its views
        // alive after unbinding.
        target.mEtCardAccount = null;
        target.mEtCardPsd = null;
        target.mBtnBindCard = null;
        target.mBtnNotBind = null;
        target.mTvGoNormalVerify = null;

    }
}
