/*
 * Binds EduMyScoresPage's score and rank text views, list, refresh layout and multi-state view
 * from the inflated source by id after the base binding runs, and unbind clears the same five
 * fields after the base unbind. Each lookup requires the view to exist and match the given class,
 * and the quoted field name appears in the error when it does not.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class EduMyScoresPage_ViewBinding<T extends EduMyScoresPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public EduMyScoresPage_ViewBinding( T target, View source ) {
        super( target, source );

        target.myScore = Utils.findRequiredViewAsType(source, R.id.rl_my_edu_score, "field 'myScore'", TextView.class);
        target.myRank = Utils.findRequiredViewAsType(source, R.id.my_rank, "field 'myRank'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target at hand for clearing the fields after super.unbind has
        // run.
        T target = this.target;

        super.unbind();

        target.myScore = null;
        target.myRank = null;
        target.recyclerView = null;
        target.refresh = null;
        target.multiStateView = null;
    }
}
