/*
 * Wires a PlayerPopup's views by id from an inflated layout and attaches debounced click listeners
 * to the play, previous and next buttons, all forwarding to target.onClick. unbind reverses this
 * by clearing the view fields and listeners and dropping the target. A second call to unbind
 * throws IllegalStateException.
 */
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

public class PlayerPopup_ViewBinding implements Unbinder {
private PlayerPopup target;

/**
 * Kept so unbind can remove the listeners from the same views they were set on.
 */
private View playView;
private View prevView;
private View nextView;

@UiThread
public PlayerPopup_ViewBinding(final PlayerPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout lacking any of these ids fails at bind time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvCurrtime = Utils.findRequiredViewAsType(source, R.id.tv_currtime, "field 'tvCurrtime'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        // The play button is looked up once and serves both as the btnPlay field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.play, "field 'btnPlay' and method 'onClick'");
        target.btnPlay = Utils.castView(view, R.id.play, "field 'btnPlay'", ImageButton.class);
        playView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
        });
        view = Utils.findRequiredView(source, R.id.prev, "method 'onClick'");
        prevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
        });
        }

@Override
@CallSuper
public void unbind() {
        PlayerPopup target = this.target;
        // Nulling target right after this check makes any repeated unbind fail here instead of
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvListName = null;
        target.tvCurrtime = null;
        target.seek = null;
        target.tvTotalTime = null;
        target.btnPlay = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the popup is no
        // longer reachable through these views.
        playView.setOnClickListener(null);
        playView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        }
        }
