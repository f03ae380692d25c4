/*
 * Connects ArticleItemView's five view fields to views found by id in a source view, and later
 * clears them again. The constructor must run before the fields are used. unbind may run only
 * once: a second call throws because target is already null.
 */
package cn.galravan.xinyu.ui.view.adapter.original.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleItemView_ViewBinding<T extends ArticleItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ArticleItemView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the bound layout must hold all five ids.
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.svPic = Utils.findRequiredViewAsType(source, R.id.sv_pic, "field 'svPic'", SimpleDraweeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so that the null check and the clearing below use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFrom = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvTitle = null;
        // Nulling the fields drops the item view's references to its child views.
        target.svPic = null;

        // Clearing target is what makes a repeated unbind throw instead of silently running again.
        this.target = null;
    }
}
