/*
 * View binding for NewCheckStatisticsPage: the constructor fills the date label, list and
 * state-view fields from the inflated layout, and unbind sets them back to null.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewCheckStatisticsPage_ViewBinding<T extends NewCheckStatisticsPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NewCheckStatisticsPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a missing ID or a view of the wrong class makes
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
        // The target is kept in a local before super.unbind() so the fields can still be cleared
        // on it afterwards.
        T target = this.target;
        super.unbind();

        target.tvDate = null;
        target.mRv4Content = null;
        target.mMultiStateView = null;
    }
}
