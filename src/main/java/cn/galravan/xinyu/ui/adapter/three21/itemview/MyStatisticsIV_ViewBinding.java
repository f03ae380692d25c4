/*
 * Butter Knife binding for MyStatisticsIV: it finds tv_statistics_number, tv_name and progress_bar
 * in the source view and assigns them to the matching fields. unbind nulls the fields and allows
 * only one call per binding.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MyStatisticsIV_ViewBinding implements Unbinder {
    private MyStatisticsIV target;

    @UiThread
    public MyStatisticsIV_ViewBinding(MyStatisticsIV target) {
        // The item view is both target and source, so the ids are looked up in its own layout.
        this(target, target);
    }

    @UiThread
    public MyStatisticsIV_ViewBinding(MyStatisticsIV target, View source) {
        this.target = target;

        target.tvStatisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_statistics_number, "field 'tvStatisticsNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStatisticsIV target = this.target;
        // After the first unbind the target field is null, so any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatisticsNumber = null;
        target.tvName = null;
        target.progressBar = null;
    }
}
