/*
 * Ties StudentIV's annotated fields to the letter header, avatar, name, call area and top divider
 * of its contact layout. The constructor resolves each id from source, and unbind nulls them and
 * drops the target, after which the item view must not be bound again.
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

public class StudentIV_ViewBinding<T extends StudentIV> implements Unbinder {
    protected T target;

    /**
     * A missing id or a view of another type makes the lookup throw IllegalStateException, and the
     * message quotes the field.
     */
    @UiThread
    public StudentIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.contact_catalog, "field 'tvLetter'",
                TextView.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'civAvatar'",
                SimpleDraweeView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'tvContactName'",
                TextView.class);
        target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'mCallPhone'",
                LinearLayout.class);
        // The top divider is stored as a plain View, so no type cast is requested.
        target.vDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'vDividerTop'");
    }

    @Override
    @CallSuper

    public void unbind() {
        T target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvLetter = null;
        target.civAvatar = null;
        target.tvContactName = null;
        target.mCallPhone = null;
        target.vDividerTop = null;

        this.target = null;
    }
}
