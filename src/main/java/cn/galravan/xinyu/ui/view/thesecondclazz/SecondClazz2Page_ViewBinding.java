/*
 * Binds SecondClazz2Page.mLinearLayout to the view with id container after the base binding runs,
 * searching the window's decor view by default. unbind clears that field and then the base
 * bindings. Because target is nulled on the first call, a second unbind throws
 * IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.thesecondclazz;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SecondClazz2Page_ViewBinding extends BaseActivity_ViewBinding {
    private SecondClazz2Page target;

    @UiThread
    public SecondClazz2Page_ViewBinding(SecondClazz2Page target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondClazz2Page_ViewBinding(SecondClazz2Page target, View source) {
        super(target, source);

        this.target = target;

        // Butterknife throws if the view is absent or is not a LinearLayout.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecondClazz2Page target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;

        super.unbind();
    }
}
