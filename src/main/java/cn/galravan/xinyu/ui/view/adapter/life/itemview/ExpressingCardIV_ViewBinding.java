/*
 * Butter Knife binding for ExpressingCardIV: the constructor resolves seven views by id inside
 * source and writes each into the target field of the same name, and unbind sets all seven back to
 * null and drops the target. Each lookup is required and checks the view's class, so a layout
 * without one of these ids, or with a view of another class there, throws while binding rather
 * than later in bind.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpressingCardIV_ViewBinding<T extends ExpressingCardIV> implements Unbinder {
    protected T target;

    @UiThread
    public ExpressingCardIV_ViewBinding(T target, View source) {
        this.target = target;

        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_my_content, "field 'tvContent'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUsername'", AppCompatTextView.class);
        // tv_school is stored in tvPubTime, the field that ExpressingCardIV.bind fills with the
        // time text.
        target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvPubTime'", AppCompatTextView.class);
        target.rvLookers = Utils.findRequiredViewAsType(source, R.id.rv_looks, "field 'rvLookers'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.sdvCover = null;
        target.tvTo = null;
        target.tvContent = null;
        target.mAvatar = null;
        target.tvUsername = null;
        target.tvPubTime = null;
        target.rvLookers = null;

        // Subclasses that override unbind must call this, as @CallSuper requires, or these fields
        // stay set.
        this.target = null;
    }
}
