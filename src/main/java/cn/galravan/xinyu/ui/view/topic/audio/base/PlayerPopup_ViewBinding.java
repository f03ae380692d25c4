package cn.galravan.xinyu.ui.view.topic.audio.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds PlayerPopup's views by id and routes the prev, play and next clicks to onClick; unbind()
 * undoes both.
 */
public class PlayerPopup_ViewBinding<T extends PlayerPopup> implements Unbinder {
    protected T target;

    private View prevButton;
    private View playButton;
    private View nextButton;

    @UiThread
    public PlayerPopup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvCurrtime = Utils.findRequiredViewAsType(source, R.id.tv_currtime, "field 'tvCurrtime'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play, "field 'btnPlay' and method 'onClick'");
        target.btnPlay = Utils.castView(view, R.id.play, "field 'btnPlay'", ImageButton.class);
        playButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.prev, "method 'onClick'");
        prevButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvListName = null;
        target.tvCurrtime = null;
        target.seek = null;
        target.tvTotalTime = null;
        target.btnPlay = null;

        this.target = null;

        playButton.setOnClickListener(null);
        playButton = null;
        prevButton.setOnClickListener(null);
        prevButton = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
