/*
 * Butter Knife binding for DyfzMainPage. The constructor looks up the toolbar, the six tiles cl_1
 * to cl_6, the recycler view and the multi-state view in the source and assigns each to its field;
 * unbind sets them all back to null.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DyfzMainPage_ViewBinding<T extends DyfzMainPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public DyfzMainPage_ViewBinding(T target, View source) {
    // The base binding wires its own views first, and this class then adds the page's nine fields.
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type, so the layout must contain all nine ids.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
    target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
    target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    // The target is held locally so its fields can still be cleared after super.unbind() runs.
    T target = this.target;
    super.unbind();

    // Nulling the fields drops the view references, including the recycler view that holds the
    // approval adapter.
    target.mFakeToolbar = null;
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.cl4 = null;
    target.cl5 = null;
    target.cl6 = null;
    target.mRvContent = null;
    target.multiStateView = null;
  }
}
