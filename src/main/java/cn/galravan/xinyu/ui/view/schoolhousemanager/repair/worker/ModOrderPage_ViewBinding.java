/*
 * Connects each view field of ModOrderPage to the view with the matching id under a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity's window
 * decor view as the source; the two-argument one lets the base binding run first, then looks up
 * the page's own fields. The target is held only from construction until the first unbind.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ModOrderPage_ViewBinding extends BaseActivity_ViewBinding {
    private ModOrderPage target;

    @UiThread
    public ModOrderPage_ViewBinding(ModOrderPage target) {
        // Searching from the decor view covers the whole activity window, so the layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ModOrderPage target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;

        target.radioGroupZoneType = null;
        target.clZone = null;
        target.clType = null;
        target.clObject = null;
        target.clZfje = null;
        target.clJjqk = null;
        target.clShqk = null;
        target.clUploadPicRoot = null;
        target.clContent = null;
        target.clBxr = null;
        target.clLxdh = null;
        target.clXxdz = null;
        target.btnSubmit = null;
        target.rvPics = null;
        target.ivbAdd = null;

        // Base fields are cleared after this class's own, the reverse of the constructor, where
        // super runs first.
        super.unbind();
    }

    @UiThread
    public ModOrderPage_ViewBinding(ModOrderPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is absent under the
        // source or the view is not of the given class, naming the field in its message.
        target.radioGroupZoneType = Utils.findRequiredViewAsType(source, R.id.radio_group_zone_type, "field 'radioGroupZoneType'", RadioGroup.class);
        target.clZone = Utils.findRequiredViewAsType(source, R.id.cl_zone, "field 'clZone'", ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.clObject = Utils.findRequiredViewAsType(source, R.id.cl_object, "field 'clObject'", ConstraintLayout.class);
        target.clZfje = Utils.findRequiredViewAsType(source, R.id.cl_zfje, "field 'clZfje'", ConstraintLayout.class);
        target.clJjqk = Utils.findRequiredViewAsType(source, R.id.cl_jjqk, "field 'clJjqk'", ConstraintLayout.class);
        target.clShqk = Utils.findRequiredViewAsType(source, R.id.cl_shqk, "field 'clShqk'", ConstraintLayout.class);
        target.clUploadPicRoot = Utils.findRequiredViewAsType(source, R.id.cl_upload_pic_root, "field 'clUploadPicRoot'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.clBxr = Utils.findRequiredViewAsType(source, R.id.cl_bxr, "field 'clBxr'", ConstraintLayout.class);
        target.clLxdh = Utils.findRequiredViewAsType(source, R.id.cl_lxdh, "field 'clLxdh'", ConstraintLayout.class);
        target.clXxdz = Utils.findRequiredViewAsType(source, R.id.cl_xxdz, "field 'clXxdz'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);

    }
}
