/*
 * Binds SCardRechargePage's layout views to its fields and releases them again. The constructor
 * looks up each required view by id and casts it to the field's type. unbind nulls every field,
 * then the base class's bindings. unbind may run once per instance.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SCardRechargePage_ViewBinding extends BaseActivity_ViewBinding {
    private SCardRechargePage target;

    @UiThread
    public SCardRechargePage_ViewBinding(SCardRechargePage target) {
        // With no source given, views are looked up from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCardRechargePage_ViewBinding(SCardRechargePage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup names its field in the message used when a view is missing or has the wrong
        // type.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        target.radioGroup4Zone = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup4Zone'", RadioGroup.class);
        target.rvCashs = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvCashs'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    }

    @Override
    public void unbind() {
        SCardRechargePage target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.tvName = null;
        target.tvIdNumber = null;
        target.radioGroup4Zone = null;
        target.rvCashs = null;
        target.btnSubmit = null;
        target.tvErr = null;

        super.unbind();
    }
}
