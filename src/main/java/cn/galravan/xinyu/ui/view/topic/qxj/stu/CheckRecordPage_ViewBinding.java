/*
 * Connects CheckRecordPage's view fields to the inflated layout: the base binding runs first, then
 * each field is looked up by id in the source view and cast to its declared type. unbind reverses
 * this by nulling the same fields after the base class unbinds. Butterknife's
 * findRequiredViewAsType throws if an id is absent or has the wrong type, so every bound id must
 * exist in the layout.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CheckRecordPage_ViewBinding<T extends CheckRecordPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CheckRecordPage_ViewBinding(T target, View source) {
        // The base class binds the inherited fields first, so those are set before this page's own
        // fields.
        super(target, source);

        // The quoted field name only labels the error raised when this lookup fails.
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
        // target is copied to a local before super.unbind(), so these fields can still be cleared
        // after the base class finishes its own unbinding.
        T target = this.target;
        super.unbind();

        // Nulling each field releases the page's references to the views; it also means the fields
        // must not be used after unbind.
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
    }

}
