/*
 * Copies three required views from a source view into fields of an Audio2AlbumIV and later nulls
 * them again. The lookups all happen eagerly in the two-argument constructor. unbind clears the
 * held target before touching the fields, so each binding can be released only once.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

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
 * Binds the indicator, download button and title. The one-argument form uses the item view itself
 * as the source.
 */
public class Audio2AlbumIV_ViewBinding implements Unbinder {
    private Audio2AlbumIV target;

    @UiThread
    public Audio2AlbumIV_ViewBinding(Audio2AlbumIV target) {
        this(target, target);
    }

    @UiThread
    public Audio2AlbumIV_ViewBinding(Audio2AlbumIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the found view is not of the given class. The
        // quoted string names the field in that error.
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Audio2AlbumIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so that a repeated unbind fails at the check above instead of
        // clearing the views again.
        this.target = null;

        target.ivIndicator = null;
        target.btnDownload = null;
        target.tvTitle = null;
    }
}
