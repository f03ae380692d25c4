/*
 * Assigns the four views of a NewsIV by id and nulls them on unbind; the one-argument constructor
 * searches the row itself.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of NewsIV by id and clears them again on unbind.
 */
public class NewsIV_ViewBinding implements Unbinder {
    private NewsIV target;

    @UiThread
    public NewsIV_ViewBinding(NewsIV target) {
        this(target, target);
    }

    @UiThread
    public NewsIV_ViewBinding(NewsIV target, View source) {
        this.target = target;

        // A lookup fails with an exception naming the field when xy_article_iv lacks the id or
        // holds another view type; the message string is used only for that error.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target goes null before the fields are cleared, so a second unbind throws
        // IllegalStateException.
        this.target = null;

        target.sdvCover = null;
        target.tvTitle = null;
        target.tvSummary = null;
        target.tvTime = null;
    }
}
