/*
 * Connects each @BindView field of a LiveLostIV to the view with the matching id inside source,
 * checking each against its expected class. unbind later clears those fields. The binding must be
 * in place before the row uses its fields, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class LiveLostIV_ViewBinding<T extends LiveLostIV> implements Unbinder {
    /**
     * Row whose fields are filled in; set to null by unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public LiveLostIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar,"field 'civAvatar'", CircleImageView.class);
        target.life_username = Utils.findRequiredViewAsType(source, R.id.life_username,"field 'life_username'", AppCompatTextView.class);
        target.sale_put_time = Utils.findRequiredViewAsType(source, R.id.sale_put_time, "field 'sale_put_time'", AppCompatTextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'simpleDraweeView'", SimpleDraweeView.class);
        target.sale_ps = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'sale_ps'", AppCompatTextView.class);
        target.listPics = Utils.findRequiredViewAsType(source, R.id.list_pics, "field 'listPics'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'",
                AppCompatTextView.class);
        target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'",
                AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civAvatar = null;
        target.life_username = null;
        target.sale_put_time = null;
        target.simpleDraweeView = null;
        target.sale_ps = null;
        target.listPics = null;
        target.tvComment = null;
        target.tvLookNumber = null;
        this.target = null;
    }
}
