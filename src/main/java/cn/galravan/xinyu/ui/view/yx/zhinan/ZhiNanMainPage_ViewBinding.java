/*
 * Binds the tab strip and view pager of the ZhiNanMainPage activity to their views, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor lets the base binding run first and then looks up both views in the
 * given root.
 */
package cn.galravan.xinyu.ui.view.yx.zhinan;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ZhiNanMainPage_ViewBinding extends BaseActivity_ViewBinding
{
    private ZhiNanMainPage target;

    @UiThread
    public ZhiNanMainPage_ViewBinding( ZhiNanMainPage target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ZhiNanMainPage_ViewBinding( ZhiNanMainPage target, View source )
    {
        super( target, source );

        this.target = target;

        // Both lookups are required, so a layout without these ids, or with a view of another type
        // under them, fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType( source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class );
        target.mViewPager = Utils.findRequiredViewAsType( source, R.id.viewpager, "field 'mViewPager'", ViewPager.class );
    }

    @Override
    public void unbind()
    {
        ZhiNanMainPage target = this.target;
        // Nulling target before the fields are cleared makes any later unbind call throw, so each
        // binding is cleared once.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
