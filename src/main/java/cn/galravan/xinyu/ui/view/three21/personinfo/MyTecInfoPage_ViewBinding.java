/*
 * Binds the ten views of MyTecInfoPage, including the page's state panel, the three profile text
 * views, and the view state, list and header container for each of the two student lists. The
 * constructor first lets the base binding bind its own views, then looks up each id under the root
 * and assigns it into the page's fields. unbind guards against a second call, clears all ten
 * fields, and only then calls the base unbind.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyTecInfoPage_ViewBinding extends BaseActivity_ViewBinding {
    private MyTecInfoPage target;

    @UiThread
    public MyTecInfoPage_ViewBinding(MyTecInfoPage target) {
        // With no root given, the decor view is used, so every id in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTecInfoPage_ViewBinding(MyTecInfoPage target, View source) {
        // The base class binds its share of the views before this class adds its own.
        super(target, source);

        this.target = target;

        // Each lookup fails, naming the quoted field, when the id is missing or the view has a
        // different type.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSub1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_1, "field 'tvSub1'", TextView.class);
        target.tvSub2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_2, "field 'tvSub2'", TextView.class);
        target.msvMyStu = Utils.findRequiredViewAsType(source, R.id.msv_my_stu, "field 'msvMyStu'", MultiStateView.class);
        target.rvMyStu = Utils.findRequiredViewAsType(source, R.id.rv_my_stu, "field 'rvMyStu'", RecyclerView.class);
        // Some field names differ from their ids: clNormalStu uses cl_my_stu_root, and rvMyGare
        // uses rv_gare. Renaming either side means updating this mapping.
        target.clNormalStu = Utils.findRequiredViewAsType(source, R.id.cl_my_stu_root, "field 'clNormalStu'", ConstraintLayout.class);
        target.clCareStu = Utils.findRequiredViewAsType(source, R.id.cl_care_stu_root, "field 'clCareStu'", ConstraintLayout.class);
        target.msvGare = Utils.findRequiredViewAsType(source, R.id.msv_gare, "field 'msvGare'", MultiStateView.class);
        target.rvMyGare = Utils.findRequiredViewAsType(source, R.id.rv_gare, "field 'rvMyGare'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTecInfoPage target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws here instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the page's references to the views.
        target.mMultiStateView = null;
        target.tvName = null;
        target.tvSub1 = null;
        target.tvSub2 = null;
        target.msvMyStu = null;
        target.rvMyStu = null;
        target.clNormalStu = null;
        target.clCareStu = null;
        target.msvGare = null;
        target.rvMyGare = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
