/*
 * Butter Knife binding that wires DelCardPage's card views into its fields when the page is bound
 * and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class DelCardPage_ViewBinding<T extends DelCardPage> extends BaseActivity_ViewBinding<T> {

    /**
     * Looks up each view by id in source and casts it; findRequiredViewAsType throws if a view is
     * missing or of another type, so the layout must contain all eight ids with these classes.
     */
    @UiThread
    public DelCardPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mSvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSvBankLogo'",
                SimpleDraweeView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'",
                TextView.class);
        target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'",
                TextView.class);
        target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'",
                TextView.class);
        target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mRlBackground'",
                RelativeLayout.class);
        target.mTvDelCard = Utils.findRequiredViewAsType(source, R.id.tv_del_card, "field 'mTvDelCard'",
                TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the eight fields below can still
        // be nulled through it, dropping the page's references to the views.
        T target = this.target;
        super.unbind();

        target.mSvBankLogo = null;
        target.mTvBankName = null;
        target.mTvCardType = null;
        target.mCardNum = null;
        target.mRlBackground = null;
        target.mTvDelCard = null;
        target.tvName = null;
        target.tvCardNo = null;
    }
}
