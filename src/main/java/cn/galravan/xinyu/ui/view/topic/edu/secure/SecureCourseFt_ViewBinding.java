/*
 * Binds the fragment's state view and course list by id from the inflated layout after the base
 * binding has run, and clears both fields again on unbind so the fragment no longer holds the
 * views.
 */
package cn.galravan.xinyu.ui.view.topic.edu.secure;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SecureCourseFt_ViewBinding<T extends SecureCourseFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SecureCourseFt_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRv4Course = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Course'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mMultiStateView = null;
        target.mRv4Course = null;
    }
}
