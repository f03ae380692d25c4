/*
 * Binds the tab strip and view pager of the ZiXunMainPage activity to their views, and clears them
 * on unbind. A lookup from the window's decor view is available through the one-argument
 * constructor.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ZiXunMainPage_ViewBinding extends BaseActivity_ViewBinding
{
    private ZiXunMainPage target;

    @UiThread
    public ZiXunMainPage_ViewBinding( ZiXunMainPage target )
    {
        // Uses the activity's whole window as the search root, so the layout must already be set.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ZiXunMainPage_ViewBinding( ZiXunMainPage target, View source )
    {
        super( target, source );

        this.target = target;

        // Required lookups; an id that is missing or has the wrong view class makes binding fail.
        target.mTabLayout = Utils.findRequiredViewAsType( source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class );
        target.mViewPager = Utils.findRequiredViewAsType( source, R.id.viewpager, "field 'mViewPager'", ViewPager.class );
    }

    @Override
    public void unbind()
    {
        ZiXunMainPage target = this.target;
        // A repeated unbind finds target null and throws, so the fields are cleared only once.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
