/*
 * Nucleus RxPresenter that also restores Icepick @State fields when created and saves them with
 * the presenter's state, so subclass fields marked that way survive recreation.
 */
package cn.galravan.xinyu.common.base;

import android.os.Bundle;

import nucleus5.presenter.RxPresenter;

public class BaseRxPresenter<View> extends RxPresenter<View> {
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        icepick.Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    protected void onSave(Bundle state) {
        super.onSave(state);
        icepick.Icepick.saveInstanceState(this, state);
    }
}
