package cn.galravan.xinyu.ui.view.adapter.sjd.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of ItemTitleIV by id and clears them again on unbind.
 */
public class ItemTitleIV_ViewBinding<T extends ItemTitleIV> implements Unbinder {
    protected T target;

    @UiThread
    public ItemTitleIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", ImageButton.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.btnDownload = null;
        target.ivIndicator = null;

        this.target = null;
    }
}
