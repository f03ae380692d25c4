/*
 * Stand-in for Nucleus 5 (konmik, info.android15.nucleus5), which no reachable registry serves.
 * A presenter outlives its view: it is created once, takes the view while the view is resumed,
 * drops it on pause, and is destroyed when the view finishes for good.
 */
package nucleus5.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class Presenter<View> {

    @Nullable
    private View view;

    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onDestroy() {
    }

    protected void onSave(Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    /** The view attached now, or null between onPause and onResume. */
    @Nullable
    public View getView() {
        return view;
    }

    public void create(@Nullable Bundle bundle) {
        onCreate(bundle);
    }

    public void destroy() {
        onDestroy();
    }

    public void save(Bundle state) {
        onSave(state);
    }

    public void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        onDropView();
        this.view = null;
    }
}
