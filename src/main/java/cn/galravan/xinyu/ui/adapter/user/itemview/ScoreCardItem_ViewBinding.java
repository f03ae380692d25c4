/*
 * Connects ScoreCardItem's three view fields to the views with matching ids in its layout, and
 * clears them again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ScoreCardItem_ViewBinding implements Unbinder {
    private ScoreCardItem target;

    @UiThread
    public ScoreCardItem_ViewBinding(ScoreCardItem target) {
        // The item is itself the view root, so it serves as both the target and the search source.
        this(target, target);
    }

    @UiThread
    public ScoreCardItem_ViewBinding(ScoreCardItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all three views.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'mTvContent\'", AppCompatTextView.class);
        target.mBtnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field \'mBtnClick\'", Button.class);
        target.mTvWaite = Utils.findRequiredViewAsType(source, R.id.tv_waite, "field \'mTvWaite\'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once per binding. A second call throws, because target is already
        // null.
        ScoreCardItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mBtnClick = null;
        target.mTvWaite = null;
    }
}
