/*
 * Connects each @BindView field of a LiveSaleIV to the view with the matching id in source,
 * checking each against its class. unbind clears them again. The row's constructor already uses
 * listPics, so this binding must be complete by then. After unbind the target is null and a second
 * unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

/**
 * 服务-生活-蓝圈-go秒杀
 */
public class LiveSaleIV_ViewBinding<T extends LiveSaleIV> implements Unbinder {
    /**
     * Null after unbind; used to detect a repeated call.
     */
    protected T target;

    @UiThread
    public LiveSaleIV_ViewBinding(T target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar,"field 'civAvatar'", CircleImageView.class);
        target.life_username = Utils.findRequiredViewAsType(source, R.id.life_username,"field 'life_username'", AppCompatTextView.class);
        target.sale_put_time = Utils.findRequiredViewAsType(source, R.id.sale_put_time,"field 'sale_put_time'", AppCompatTextView.class);
        // The prices come from sale_money_b, which the row strikes through, and sale_money for the
        // current price.
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.sale_money_b, "field 'oldPrice'", AppCompatTextView.class);
        target.normalPrice = Utils.findRequiredViewAsType(source, R.id.sale_money, "field 'normalPrice'", AppCompatTextView.class);
        target.tvSaleTip = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'tvSaleTip'", AppCompatTextView.class);
        // A missing id or wrong view class fails the lookup; the quoted name labels the field in
        // that error.
        target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'",
                AppCompatTextView.class);
        target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'",
                AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civAvatar = null;
        target.life_username = null;
        target.sale_put_time = null;
        target.oldPrice = null;
        target.normalPrice = null;
        target.tvSaleTip = null;
        target.listPics = null;
        target.tvComment = null;
        target.tvLookNumber = null;
        this.target = null;
    }
}
