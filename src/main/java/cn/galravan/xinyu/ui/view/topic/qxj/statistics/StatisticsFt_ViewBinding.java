/*
 * View binding for StatisticsFt: the constructor copies the label, list and state view from the
 * fragment's inflated layout into its fields, and unbind clears them.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StatisticsFt_ViewBinding<T extends StatisticsFt>
        extends BaseFragment_ViewBinding<T> {

    @UiThread
    public StatisticsFt_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a missing ID or a view of another class makes
        // findRequiredViewAsType throw, with the field name in the message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date,
                "field 'tvDate'", TextView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRv4Content'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the three fields can still be cleared after
        // super.unbind() runs.
        T target = this.target;
        super.unbind();

        target.tvDate = null;
        target.mRv4Content = null;
        target.mMultiStateView = null;
    }
}
