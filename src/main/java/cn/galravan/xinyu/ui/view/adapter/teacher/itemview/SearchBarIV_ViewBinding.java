/*
 * Binds the single search-text widget of a SearchBarIV by resource id and clears it on unbind. The
 * held target allows only one unbind per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SearchBarIV_ViewBinding implements Unbinder {
    private SearchBarIV target;

    @UiThread
    public SearchBarIV_ViewBinding(SearchBarIV target) {
        this(target, target);
    }

    @UiThread
    public SearchBarIV_ViewBinding(SearchBarIV target, View source) {
        this.target = target;

        // Fails with an exception if the layout has no tv_search TextView.
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBarIV target = this.target;
        // A repeated unbind throws here because the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSearch = null;
    }
}
