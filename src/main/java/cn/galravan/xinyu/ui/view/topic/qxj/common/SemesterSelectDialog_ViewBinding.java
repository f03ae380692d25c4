/*
 * Wires a SemesterSelectDialog to its inflated view: it finds the title text and the year and type
 * pickers, hooks the submit button to onViewClicked, and loads the semester names from resources.
 * The constructor must run before the dialog reads any of these fields. unbind undoes the view
 * wiring and may be called only once.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SemesterSelectDialog_ViewBinding<T extends SemesterSelectDialog> implements Unbinder {
    protected T target;

    private View submitView;

    @UiThread
    public SemesterSelectDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws, naming the quoted field, if the id is absent from
        // source or the view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.npYear = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'npYear'", NumberPicker.class);
        target.npType = Utils.findRequiredViewAsType(source, R.id.np_type, "field 'npType'", NumberPicker.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        // The debouncing listener ignores taps that arrive while an earlier tap is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // semesters comes from a string array resource rather than from a view, so unbind leaves
        // it in place.
        target.semesters = source.getResources().getStringArray(R.array.qxj_semester);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of a successful unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.npYear = null;
        target.npType = null;

        // Removing the listener also drops the anonymous class's reference to target.
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
