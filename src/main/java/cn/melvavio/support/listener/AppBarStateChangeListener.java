package cn.melvavio.support.listener;

import android.support.design.widget.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into its state: fully expanded, fully collapsed, or in between
 * (IDLE). Each change of state is passed to {@link #onStateChanged}, which passes it on to
 * {@link #onOffsetChanged(AppBarLayout, State)}; subclasses override either.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a bar first seen part-way open reports nothing until it reaches either
     * end.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        // Only changes of state are passed on, not every offset.
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    /**
     * An override that does not call super stops onOffsetChanged(AppBarLayout, State) from being
     * called.
     */
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        onOffsetChanged(appBarLayout, state);
    }

    public void onOffsetChanged(AppBarLayout appBarLayout, State state) {
    }
}
