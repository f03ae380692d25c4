/*
 * Attaches the list, the refresh layout and the state view of NormalZiXunAndMyZiXunFt to the
 * inflated root after the base binding has run. unbind clears the same three fields, then releases
 * the base binding.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NormalZiXunAndMyZiXunFt_ViewBinding extends BaseFragment_ViewBinding
{
    private NormalZiXunAndMyZiXunFt target;

    @UiThread
    public NormalZiXunAndMyZiXunFt_ViewBinding( NormalZiXunAndMyZiXunFt target, View source )
    {
        super( target, source );

        this.target = target;

        // Each lookup is required and typed, so the layout must contain all three ids with
        // matching view classes, or binding fails before the fragment can use them.
        target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
        target.refreshLayout= Utils.findRequiredViewAsType( source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class );
        target.mMultiStateView = Utils.findRequiredViewAsType( source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class );
    }

    @Override
    public void unbind()
    {
        NormalZiXunAndMyZiXunFt target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // touching a released fragment.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout= null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
