/*
 * Wires ExecutorListPage's toolbar, list, refresh layout and state view from a view hierarchy, and
 * clears them again in unbind. The base binding handles its own fields through the super calls,
 * which run before binding and after clearing.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ExecutorListPage_ViewBinding
        extends BaseActivity_ViewBinding {

    private ExecutorListPage target;

    @UiThread
    public ExecutorListPage_ViewBinding(ExecutorListPage target) {
        // Given only the activity, its window's decor view becomes the root that is searched for
        // the views.
        this( target , target.getWindow().getDecorView() );
    }

    @UiThread
    public ExecutorListPage_ViewBinding(ExecutorListPage target , View source) {
        super( target , source );

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that message.
        target.mFakeToolbar = Utils.findRequiredViewAsType( source , R.id.toolbar_fake , "field 'mFakeToolbar'" , ConstraintLayout.class );
        target.mRvContent = Utils.findRequiredViewAsType( source , R.id.recycler_view , "field 'mRvContent'" , RecyclerView.class );
        target.refreshLayout = Utils.findRequiredViewAsType( source , R.id.refresh_layout , "field 'refreshLayout'" , MaterialRefreshLayout.class );
        target.multiStateView = Utils.findRequiredViewAsType( source , R.id.multiStateView , "field 'multiStateView'" , MultiStateView.class );
    }

    @Override
    public void unbind() {
        ExecutorListPage target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Dropping these references leaves the activity holding no views from this binding after
        // unbind.
        target.mFakeToolbar = null;
        target.mRvContent = null;
        target.refreshLayout = null;
        target.multiStateView = null;

        super.unbind();
    }
}
