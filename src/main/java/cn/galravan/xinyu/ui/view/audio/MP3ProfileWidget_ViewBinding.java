/*
 * Connects an MP3ProfileWidget to its layout. The constructor looks up five display views by id
 * and stores them in the widget's fields. It also sends clicks on the previous, play and next
 * buttons to the widget's one onClick method. The three button views are kept here so that unbind
 * can detach their listeners later. Construction must happen on the UI thread once the views
 * exist, and unbind may run only once, after which the widget's view fields are null.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MP3ProfileWidget_ViewBinding implements Unbinder {
    private MP3ProfileWidget target;

    private View viewPrev;
    private View viewPlay;
    private View viewNext;

    @UiThread
    public MP3ProfileWidget_ViewBinding(MP3ProfileWidget target) {
        // This form is for when the widget itself is the view tree to search.
        this(target, target);
    }

    @UiThread
    public MP3ProfileWidget_ViewBinding(final MP3ProfileWidget target, View source) {
        this.target = target;

        // This variable is reused for each button lookup. Utils.findRequiredView throws an
        // IllegalStateException carrying the quoted description if the id is absent.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvCurrtime = Utils.findRequiredViewAsType(source, R.id.currtime, "field 'tvCurrtime'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.totaltime, "field 'tvTotalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.prev, "method 'onClick'");
        viewPrev = view;
        // All three buttons share target.onClick, so that method must tell them apart by the
        // clicked view's id. The debouncing listener drops extra taps that arrive before the first
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "method 'onClick'");
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MP3ProfileWidget target = this.target;
        // A second unbind fails here at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvListName = null;
        target.tvCurrtime = null;
        target.seek = null;
        target.tvTotalTime = null;

        // Clearing the listeners drops the buttons' references to the anonymous listeners, each of
        // which holds the widget.
        viewPrev.setOnClickListener(null);
        viewPrev = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
