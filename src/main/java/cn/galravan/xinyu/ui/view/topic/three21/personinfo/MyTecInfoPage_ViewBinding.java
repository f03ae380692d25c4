/*
 * Looks up each view the page's fields need by its id in the inflated layout and stores it in the
 * matching field on the target activity. Utils.findRequiredViewAsType throws if an id is missing
 * or the view has a different type, naming the field in the message. unbind runs the parent's
 * unbind and then clears every field, so the activity no longer holds its views.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyTecInfoPage_ViewBinding<T extends MyTecInfoPage> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public MyTecInfoPage_ViewBinding(T target, View source) {
    super(target, source);

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
      TextView.class);
    target.tvSub1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_1, "field 'tvSub1'",
      TextView.class);
    target.tvSub2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_2, "field 'tvSub2'",
      TextView.class);
    target.msvMyStu = Utils.findRequiredViewAsType(source, R.id.msv_my_stu, "field 'msvMyStu'",
      MultiStateView.class);
    target.rvMyStu = Utils.findRequiredViewAsType(source, R.id.rv_my_stu, "field 'rvMyStu'",
      RecyclerView.class);
    target.clNormalStu = Utils.findRequiredViewAsType(source, R.id.cl_my_stu_root, "field 'clNormalStu'",
      ConstraintLayout.class);
    target.clCareStu = Utils.findRequiredViewAsType(source, R.id.cl_care_stu_root, "field 'clCareStu'",
      ConstraintLayout.class);
    target.msvGare = Utils.findRequiredViewAsType(source, R.id.msv_gare, "field 'msvGare'",
      MultiStateView.class);
    target.rvMyGare = Utils.findRequiredViewAsType(source, R.id.rv_gare, "field 'rvMyGare'",
      RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied first because super.unbind may clear this.target before the fields
    // below are nulled.
    T target = this.target;

    super.unbind();

    target.tvName = null;
    target.tvSub1 = null;
    target.tvSub2 = null;
    target.msvMyStu = null;
    target.rvMyStu = null;
    target.clNormalStu = null;
    target.clCareStu = null;
    target.msvGare = null;
    target.rvMyGare = null;
  }
}
