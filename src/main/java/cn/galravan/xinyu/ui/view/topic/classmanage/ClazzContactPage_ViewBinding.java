/*
 * Looks up ClazzContactPage's five views by id on top of the base activity binding, and nulls them
 * again when the page unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the contact list, the student count, the letter bubble and the side bar of
 * ClazzContactPage and clears them on unbind.
 */
public class ClazzContactPage_ViewBinding<T extends ClazzContactPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ClazzContactPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if its id is missing or the view is not of the given class, with the
    // quoted field text in the message.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.mTvStuCount = Utils.findRequiredViewAsType(source, R.id.tv_stu_count, "field 'mTvStuCount'", TextView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.show_sort_dialog, "field 'mTvDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the five fields are cleared on the
    // page held before the base unbinds.
    T target = this.target;
    super.unbind();

    target.mMultiStateView = null;
    target.mRvContent = null;
    target.mTvStuCount = null;
    target.mTvDialog = null;
    target.mSideBar = null;
  }
}
