/*
 * Binds LyRecordIV's five text views by id on construction and nulls them on unbind. Each id must
 * exist under the source view as a TextView, or findRequiredViewAsType fails. A second unbind
 * throws because the first one clears the stored target.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class LyRecordIV_ViewBinding implements Unbinder {


    private LyRecordIV target;

    @UiThread
    public LyRecordIV_ViewBinding(LyRecordIV target) {
        // With one argument, the item view itself is searched for the ids.
        this(target, target);
    }

    @UiThread
    public LyRecordIV_ViewBinding(LyRecordIV target, View source) {
        this.target = target;

        target.tvTecName =
                Utils.findRequiredViewAsType(source, R.id.tv_tec_name, "field 'tvTecName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvQusetion = Utils.findRequiredViewAsType(source, R.id.tv_qusetion, "field 'tvQusetion'",
                TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LyRecordIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.tvTecName = null;
        target.tvTime = null;
        target.tvQusetion = null;
        target.tvAnswer = null;
        target.tvMore = null;
    }
}
