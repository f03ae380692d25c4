/*
 * Connects a SearchStudentIV to its avatar, name, call-phone and bottom-divider widgets by
 * resource id, and clears all four fields again on unbind. The target reference is the only state,
 * and once it is nulled the binding cannot be reused.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchStudentIV_ViewBinding implements Unbinder {
    private SearchStudentIV target;

    @UiThread
    public SearchStudentIV_ViewBinding(SearchStudentIV target) {
        // Passing the target twice makes the item view both the owner of the fields and the root
        // searched for ids.
        this(target, target);
    }

    @UiThread
    public SearchStudentIV_ViewBinding(SearchStudentIV target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", TextView.class);
        target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'mCallPhone'", LinearLayout.class);
        // The divider is fetched as a plain View, so only the presence check applies to it, with
        // no type check.
        target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStudentIV target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mContactName = null;
        target.mCallPhone = null;
        target.mDividerBottom = null;
    }
}
