/*
 * Binds ZzshMainPage's toolbar, list and state view by id from the source view, and nulls those
 * three fields again on unbind. Each view is required and fails with a message naming the field if
 * it is missing or of another type.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZzshMainPage_ViewBinding<T extends ZzshMainPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ZzshMainPage_ViewBinding(final T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Target is read before the base unbind runs, so the three fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.multiStateView = null;
    }
}
