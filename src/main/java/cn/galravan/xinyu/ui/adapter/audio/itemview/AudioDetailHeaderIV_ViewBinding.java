/*
 * Looks up the five views of an AudioDetailHeaderIV by id and assigns them to its fields, then
 * nulls those fields on unbind. Field and id names differ: mTvAnchorName comes from tv_user_name
 * and mTvAnchorSummary from tv_school.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioDetailHeaderIV_ViewBinding implements Unbinder {
    private AudioDetailHeaderIV target;

    @UiThread
    public AudioDetailHeaderIV_ViewBinding(AudioDetailHeaderIV target) {
        // The item view serves as its own lookup root.
        this(target, target);
    }

    @UiThread
    public AudioDetailHeaderIV_ViewBinding(AudioDetailHeaderIV target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has a different type, and the message
        // names the field. The lookups are independent of one another.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
        target.mTvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvAnchorName'", AppCompatTextView.class);
        target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvAnchorSummary'", AppCompatTextView.class);
        target.mTvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'mTvPubTime'", AppCompatTextView.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mMenu'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioDetailHeaderIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw IllegalStateException
        // instead of nulling the fields a second time.
        this.target = null;

        target.mIvIcon = null;
        target.mTvAnchorName = null;
        target.mTvAnchorSummary = null;
        target.mTvPubTime = null;
        target.mMenu = null;
    }
}
