/*
 * Links SchoolStatisticsFt's date label, list and multi-state view to the layout by id, and nulls
 * them on unbind after the base fragment binding's cleanup.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

@SuppressWarnings("ALL")
public class SchoolStatisticsFt_ViewBinding<T extends SchoolStatisticsFt> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SchoolStatisticsFt_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws when its id is missing or the view has another class, so the layout
        // must contain all three views.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the three fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.tvDate = null;
        target.mRv4Content = null;
        target.mMultiStateView = null;
    }
}
