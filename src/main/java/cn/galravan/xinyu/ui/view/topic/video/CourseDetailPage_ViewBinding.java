/*
 * Connects CourseDetailPage's view fields to the inflated layout and releases them again. The
 * constructor lets the base binding run first, then finds each required view by id and casts it to
 * the field's type; a missing or mistyped view makes the lookup fail with a message naming the
 * field. unbind reverses this by nulling the same nine fields after the base unbind.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CourseDetailPage_ViewBinding<T extends CourseDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CourseDetailPage_ViewBinding(T target, View source) {
        // The base class binds its own part first; the lookups below cover only the fields
        // declared in CourseDetailPage.
        super(target, source);

        // The quoted field description is used only in the error message when the id is absent or
        // the view has a different type.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'", SmartTabLayout.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", NeoSpannableTextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind, so the fields below are cleared on
        // that object whatever the base does with this.target.
        T target = this.target;

        super.unbind();

        // Nulling the fields drops the activity's view references once it is unbound; any later
        // use of them sees null.
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mToolBar = null;
        target.mTabLayout = null;
        target.mTvTeacherName = null;
        target.mSdvCover = null;
        target.mTvName = null;
        target.mTvSummary = null;
        target.mViewPager = null;
    }
}
