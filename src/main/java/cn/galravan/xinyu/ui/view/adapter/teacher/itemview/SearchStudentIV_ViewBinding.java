/*
 * Ties SearchStudentIV's annotated fields to the avatar, name, call area and bottom divider of its
 * result layout. The constructor resolves each one from source, and unbind nulls them and drops
 * the target.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchStudentIV_ViewBinding<T extends SearchStudentIV> implements Unbinder {
    protected T target;

    /**
     * Each id must exist in the layout, or the lookup throws IllegalStateException naming the
     * field.
     */
    @UiThread
    public SearchStudentIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'",
                SimpleDraweeView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'",
                TextView.class);
        target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'mCallPhone'",
                LinearLayout.class);
        // The divider field is a plain View, so the lookup is done without a type cast.
        target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    }

    @Override
    @CallSuper

    public void unbind() {
        // A repeated unbind throws because the target is already cleared.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mIvIcon = null;
        target.mContactName = null;
        target.mCallPhone = null;
        target.mDividerBottom = null;

        this.target = null;
    }
}
