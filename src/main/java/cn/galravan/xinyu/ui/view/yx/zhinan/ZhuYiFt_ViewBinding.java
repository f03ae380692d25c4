/*
 * Attaches the list, the refresh layout and the state view of ZhuYiFt to the fragment's inflated
 * root once the base fragment binding has run, and sets those three fields back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ZhuYiFt_ViewBinding extends BaseFragment_ViewBinding
{
    private ZhuYiFt target;

    @UiThread
    public ZhuYiFt_ViewBinding( ZhuYiFt target, View source )
    {
        super( target, source );

        this.target = target;

        // All three views are looked up as required, so a missing id or a view of another type
        // stops binding.
        target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
        target.refreshLayout= Utils.findRequiredViewAsType( source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class );
        target.mMultiStateView = Utils.findRequiredViewAsType( source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class );
    }

    @Override
    public void unbind()
    {
        ZhuYiFt target = this.target;
        // A second call finds target already null and throws, so the fields cannot be cleared
        // twice.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout= null;
        target.mMultiStateView = null;

        // The base fragment's fields are released only after this class has cleared its own
        // fields.
        super.unbind();
    }
}
