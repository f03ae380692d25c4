/*
 * Copies the three view references of AudioSearchPage out of the inflated layout and sets them
 * back to null on unbind; the superclass binds its own views from the same root first.
 */
package cn.galravan.xinyu.ui.view.topic.audio;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the search field, list and state view of AudioSearchPage and clears them again on unbind.
 */
public class AudioSearchPage_ViewBinding extends BaseActivity_ViewBinding {
    private AudioSearchPage target;

    @UiThread
    public AudioSearchPage_ViewBinding(AudioSearchPage target) {
        // With no root given, lookups start at the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioSearchPage_ViewBinding(AudioSearchPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mEtSearchContent'", EditText.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        AudioSearchPage target = this.target;
        // A second unbind is rejected, because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails the check above.
        this.target = null;

        target.mEtSearchContent = null;
        target.mRvContent = null;
        target.mMultiStateView = null;

        // The superclass is unbound last, after this class has dropped its own fields.
        super.unbind();
    }
}
