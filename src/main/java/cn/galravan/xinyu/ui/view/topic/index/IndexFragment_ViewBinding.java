/*
 * Binds IndexFragment's view fields and permission array from an inflated view, on top of the base
 * fragment's bindings. The constructor looks up each view by id, checking its type, and loads the
 * string array from resources. unbind then releases every view field again. Bind and unbind are
 * expected to run in that order for each view instance.
 */
package cn.galravan.xinyu.ui.view.topic.index;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

@SuppressWarnings("ALL")
public class IndexFragment_ViewBinding<T extends IndexFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public IndexFragment_ViewBinding(T target, View source) {
        // The base binding handles the fields inherited from the parent fragment before this class
        // binds its own.
        super(target, source);

        // Each lookup requires the view to exist with the given type; otherwise ButterKnife
        // throws. The quoted field text names the field in that error.
        target.mMultiStateView4Action = Utils.findRequiredViewAsType(source,
                R.id.state_view_4_actions, "field 'mMultiStateView4Action'", MultiStateView.class);
        target.mFakeToolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mVpActions = Utils.findRequiredViewAsType(source,
                R.id.vp_actions, "field 'mVpActions'", ViewPager.class);
        target.mVIndicator = Utils.findRequiredViewAsType(source,
                R.id.v_indicator, "field 'mVIndicator'", IndicatorView.class);
        target.mRlNewsRoot = Utils.findRequiredViewAsType(source,
                R.id.rl_news_root, "field 'mRlNewsRoot'", RelativeLayout.class);
        target.mVfNews = Utils.findRequiredViewAsType(source,
                R.id.vf_news, "field 'mVfNews'", ViewFlipper.class);
        target.mAdLoopView = Utils.findRequiredViewAsType(source,
                R.id.v_ad_loop, "field 'mAdLoopView'", AdLoopView.class);
        target.mRlSkill = Utils.findRequiredViewAsType(source,
                R.id.job_3, "field 'mRlSkill'", RelativeLayout.class);

        // The permission descriptions come from the source view's resources, not from a context.
        Resources res = source.getResources();
        target.CACHE_Permissions = res.getStringArray(R.array.permissions);
    }

    @Override
    public void unbind() {
        // The target is captured into a local before super.unbind runs, and the clearing below
        // goes through that local.
        IndexFragment target = (IndexFragment) this.target;

        super.unbind();

        // Only view references are nulled here; the permission array stays set on the fragment.
        target.mMultiStateView4Action = null;
        target.mFakeToolbar = null;
        target.mVpActions = null;
        target.mVIndicator = null;
        target.mRlNewsRoot = null;
        target.mVfNews = null;
        target.mAdLoopView = null;
        target.mRlSkill = null;
    }
}
