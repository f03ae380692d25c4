/*
 * Wires OrganListPage's list and state view from a view hierarchy and clears them in unbind. The
 * base binding binds first and unbinds last through the super calls.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class OrganListPage_ViewBinding
        extends BaseActivity_ViewBinding {

    private OrganListPage target;

    @UiThread
    public OrganListPage_ViewBinding(OrganListPage target) {
        // Given only the activity, its window's decor view is the root that is searched.
        this( target , target.getWindow().getDecorView() );
    }

    @UiThread
    public OrganListPage_ViewBinding(OrganListPage target , View source) {
        super( target , source );

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.mRecyclerView = Utils.findRequiredViewAsType( source , R.id.recycler_view , "field 'mRecyclerView'" , RecyclerView.class );
        target.mMultiStateView = Utils.findRequiredViewAsType( source , R.id.multiStateView , "field 'mMultiStateView'" , MultiStateView.class );
    }

    @Override
    public void unbind() {
        OrganListPage target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mRecyclerView = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
