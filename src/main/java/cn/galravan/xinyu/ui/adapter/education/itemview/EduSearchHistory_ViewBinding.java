/*
 * Binds EduSearchHistory's text, row layout and delete button to tv_content, tl_item and
 * iv_delete, and nulls them on unbind so the item stops holding those views. Binding must happen
 * before bind sets listeners on mItem and mIvDelete, or those calls would hit null fields.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class EduSearchHistory_ViewBinding implements Unbinder {
    private EduSearchHistory target;

    @UiThread
    public EduSearchHistory_ViewBinding(EduSearchHistory target) {
        // The item view itself is the view searched for these children.
        this(target, target);
    }

    @UiThread
    public EduSearchHistory_ViewBinding(EduSearchHistory target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mItem = Utils.findRequiredViewAsType(source, R.id.tl_item, "field 'mItem'", RelativeLayout.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduSearchHistory target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind fail fast at the check above.
        this.target = null;

        target.mTvContent = null;
        target.mItem = null;
        target.mIvDelete = null;
    }
}
