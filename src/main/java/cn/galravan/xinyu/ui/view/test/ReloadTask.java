package cn.galravan.xinyu.ui.view.test;

import com.kennyc.view.MultiStateView;

/**
 * The end of Test2Page's reload: its state view shows the content it reloaded.
 */
class ReloadTask implements Runnable {
    private final Test2Page page;

    ReloadTask(Test2Page page) {
        this.page = page;
    }

    @Override
    public void run() {
        // This only switches the state; the content must already be in place.
        page.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
