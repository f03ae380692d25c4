/*
 * Resolves GradeIV's single text view by id and releases it in unbind. A second unbind on the same
 * object throws.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class GradeIV_ViewBinding implements Unbinder {
    private GradeIV target;

    @UiThread
    public GradeIV_ViewBinding(GradeIV target) {
        // The item view is both the target and the view searched.
        this( target, target );
    }

    @UiThread
    public GradeIV_ViewBinding(GradeIV target, View source) {
        this.target = target;

        // Asks for AppCompatTextView, so the layout's appCompatTextView must be that class or a
        // subclass, or the lookup fails.
        target.appCompatTextView = Utils.findRequiredViewAsType( source, R.id.appCompatTextView, "field 'appCompatTextView'", AppCompatTextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        GradeIV target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.appCompatTextView = null;
    }
}
