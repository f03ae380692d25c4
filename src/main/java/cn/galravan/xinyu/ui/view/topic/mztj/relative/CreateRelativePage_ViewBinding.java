/*
 * Connects the create-relative screen's views to its fields and disconnects them again. The
 * constructor first lets the base binding do its own work. It then looks up each view by id in
 * `source`, checks its type and stores it in the matching field of `target`. `unbind()` reverses
 * this: it runs the base unbind and then sets every field bound here to null. It must not be
 * called before the constructor has run.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * `T` is bounded by `CreateRelativePage`, so each field named here must stay reachable from this
 * package with the exact type used in the lookup.
 */
public class CreateRelativePage_ViewBinding<T extends CreateRelativePage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CreateRelativePage_ViewBinding(T target, View source) {
        // The base class binds its own views first, which leaves only the page-specific views
        // below for this class.
        super(target, source);

        // `findRequiredViewAsType` fails when the id is absent from `source` or the view has
        // another class. The quoted field name is only the label used in that failure message, so
        // it should be renamed together with the field.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
        target.clZzmmRoot = Utils.findRequiredViewAsType(source, R.id.cl_zzmm_root, "field 'clZzmmRoot'", ConstraintLayout.class);
        target.clJqhlxRoot = Utils.findRequiredViewAsType(source, R.id.cl_jqhlx_root, "field 'clJqhlxRoot'", ConstraintLayout.class);
        target.clSfzhRoot = Utils.findRequiredViewAsType(source, R.id.cl_sfzh_root, "field 'clSfzhRoot'", ConstraintLayout.class);
        target.clLxfsRoot = Utils.findRequiredViewAsType(source, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
        target.clJtrkRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtrk_root, "field 'clJtrkRoot'", ConstraintLayout.class);
        target.clJtnsrRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtnsr_root, "field 'clJtnsrRoot'", ConstraintLayout.class);
        target.clZyjjlyRoot = Utils.findRequiredViewAsType(source, R.id.cl_zyjjly_root, "field 'clZyjjlyRoot'", ConstraintLayout.class);
        target.clHjszdRoot = Utils.findRequiredViewAsType(source, R.id.cl_hjszd_root, "field 'clHjszdRoot'", ConstraintLayout.class);
        target.etJtzz = Utils.findRequiredViewAsType(source, R.id.et_jtzz, "field 'etJtzz'", EditText.class);
        target.etJtqk = Utils.findRequiredViewAsType(source, R.id.et_jtqk, "field 'etJtqk'", EditText.class);
        target.clStep1 = Utils.findRequiredViewAsType(source, R.id.cl_step_1, "field 'clStep1'", ConstraintLayout.class);
        // The field really is named `LlStep2` with a capital L; the lookup label repeats that
        // spelling.
        target.LlStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'LlStep2'", LinearLayout.class);
        target.llJtcyInsertRoot = Utils.findRequiredViewAsType(source, R.id.ll_jtcy_insert_root, "field 'llJtcyInsertRoot'", LinearLayout.class);
        target.tvAddJtcy = Utils.findRequiredViewAsType(source, R.id.tv_add_jtcy, "field 'tvAddJtcy'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before `super.unbind()` runs. The clearing below then
        // works on this copy and does not depend on what the base unbind does to its own
        // reference.
        T target = this.target;
        super.unbind();

        // Nulling each bound view means the page no longer keeps references to views that belong
        // to a layout that has been torn down. Any field added to the constructor needs a matching
        // line here.
        target.mFakeToolbar = null;
        target.etName = null;
        target.rgSex = null;
        target.clZbRoot = null;
        target.clZzmmRoot = null;
        target.clJqhlxRoot = null;
        target.clSfzhRoot = null;
        target.clLxfsRoot = null;
        target.clJtrkRoot = null;
        target.clJtnsrRoot = null;
        target.clZyjjlyRoot = null;
        target.clHjszdRoot = null;
        target.etJtzz = null;
        target.etJtqk = null;
        target.clStep1 = null;
        target.LlStep2 = null;
        target.llJtcyInsertRoot = null;
        target.tvAddJtcy = null;
    }
}
