/*
 * Connects the relative detail page's row containers, family list container and text view to their
 * fields, after the base binding has done its part. Each lookup checks both that the id exists and
 * that the view has the expected class. `unbind()` calls the base unbind and then sets each field
 * bound here to null.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RelativeDetailPage_ViewBinding<T extends RelativeDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public RelativeDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        // A missing id or a view of the wrong class makes the lookup fail. The quoted text is the
        // field label used in that failure message.
        target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
        target.clSexRoot = Utils.findRequiredViewAsType(source, R.id.cl_sex_root, "field 'clSexRoot'", ConstraintLayout.class);
        target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
        target.clZzmmRoot = Utils.findRequiredViewAsType(source, R.id.cl_zzmm_root, "field 'clZzmmRoot'", ConstraintLayout.class);
        target.clSfzhRoot = Utils.findRequiredViewAsType(source, R.id.cl_sfzh_root, "field 'clSfzhRoot'", ConstraintLayout.class);
        target.clJqhlRoot = Utils.findRequiredViewAsType(source, R.id.cl_jqhl_root, "field 'clJqhlRoot'", ConstraintLayout.class);
        target.clLxfsRoot = Utils.findRequiredViewAsType(source, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
        target.clJtrkRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtrk_root, "field 'clJtrkRoot'", ConstraintLayout.class);
        target.clJtnsrRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtnsr_root, "field 'clJtnsrRoot'", ConstraintLayout.class);
        target.clZyjjlyRoot = Utils.findRequiredViewAsType(source, R.id.cl_zyjjly_root, "field 'clZyjjlyRoot'", ConstraintLayout.class);
        target.clHkszdRoot = Utils.findRequiredViewAsType(source, R.id.cl_hkszd_root, "field 'clHkszdRoot'", ConstraintLayout.class);
        target.clJtzzRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtzz_root, "field 'clJtzzRoot'", ConstraintLayout.class);
        // This container is where the detail page adds and removes its family-member views.
        target.llFamilyRoot = Utils.findRequiredViewAsType(source, R.id.ll_family_root, "field 'llFamilyRoot'", LinearLayout.class);
        target.tvJtqk = Utils.findRequiredViewAsType(source, R.id.tv_jtqk, "field 'tvJtqk'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the base unbind runs, and the fields are then
        // cleared through that copy.
        T target = this.target;
        super.unbind();

        // Nulling the fields releases the views held by the page; any field bound in the
        // constructor needs a line here too.
        target.clNameRoot = null;
        target.clSexRoot = null;
        target.clZbRoot = null;
        target.clZzmmRoot = null;
        target.clSfzhRoot = null;
        target.clJqhlRoot = null;
        target.clLxfsRoot = null;
        target.clJtrkRoot = null;
        target.clJtnsrRoot = null;
        target.clZyjjlyRoot = null;
        target.clHkszdRoot = null;
        target.clJtzzRoot = null;
        target.llFamilyRoot = null;
        target.tvJtqk = null;
    }
}
