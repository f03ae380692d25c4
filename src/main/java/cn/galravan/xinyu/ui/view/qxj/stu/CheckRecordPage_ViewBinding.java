/*
 * Binds CheckRecordPage's annotated view fields to the views with matching ids under a root view,
 * and clears them again on unbind. The base class binding runs first, in both binding and
 * unbinding.
 */
package cn.galravan.xinyu.ui.view.qxj.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CheckRecordPage_ViewBinding extends BaseActivity_ViewBinding {
    private CheckRecordPage target;

    /**
     * With no root given, the activity window's decor view is used, so ids are searched across the
     * whole window.
     */
    @UiThread
    public CheckRecordPage_ViewBinding(CheckRecordPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckRecordPage_ViewBinding(CheckRecordPage target, View source) {
        // The parent binding fills the base activity's own fields before this class binds the
        // page's fields.
        super(target, source);

        this.target = target;

        // Each lookup needs the view to exist with the stated type, or binding fails; the quoted
        // field name goes into that failure message.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.tvZaotui = Utils.findRequiredViewAsType(source, R.id.tv_zaotui, "field 'tvZaotui'", TextView.class);
        target.tvChidao = Utils.findRequiredViewAsType(source, R.id.tv_chidao, "field 'tvChidao'", TextView.class);
        target.tvKuangke = Utils.findRequiredViewAsType(source, R.id.tv_kuangke, "field 'tvKuangke'", TextView.class);
        target.tvWangui = Utils.findRequiredViewAsType(source, R.id.tv_wangui, "field 'tvWangui'", TextView.class);
        target.tvBugui = Utils.findRequiredViewAsType(source, R.id.tv_bugui, "field 'tvBugui'", TextView.class);
        target.llQjRoot = Utils.findRequiredViewAsType(source, R.id.ll_qj_root, "field 'llQjRoot'", LinearLayout.class);
        target.llCheckRoot = Utils.findRequiredViewAsType(source, R.id.ll_check_root, "field 'llCheckRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call. Nulling each field
        // stops the page from keeping references to its views after unbinding.
        CheckRecordPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.tvDate = null;
        target.mMultiStateView = null;
        target.clHeader = null;
        target.tvZaotui = null;
        target.tvChidao = null;
        target.tvKuangke = null;
        target.tvWangui = null;
        target.tvBugui = null;
        target.llQjRoot = null;
        target.llCheckRoot = null;

        super.unbind();
    }
}
