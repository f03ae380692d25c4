/*
 * Butter Knife view binding for AudioDownloadPage. It looks up the tab strip and the pager in the
 * activity's window and assigns them to the activity's fields. unbind nulls those fields and then
 * runs the base-class unbind.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AudioDownloadPage_ViewBinding extends BaseActivity_ViewBinding {
  private AudioDownloadPage boundPage;

  @UiThread
  public AudioDownloadPage_ViewBinding(AudioDownloadPage target) {
    // Uses the window's decor view as the root, so the lookups search the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    AudioDownloadPage page = this.boundPage;
    // A second unbind call fails here, because the first call already cleared boundPage.
    if (page == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundPage = null;

    page.mViewpagerTab = null;
    page.mViewpager = null;

    super.unbind();
  }

  @UiThread
  public AudioDownloadPage_ViewBinding(AudioDownloadPage target, View source) {
    super(target, source);
    this.boundPage = target;

    // Throws if the id is missing from the layout or the view is not of the requested type, naming
    // the field in the message.
    target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NeoViewPager.class);
  }
}
