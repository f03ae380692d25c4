/*
 * Binds JobNewsDetailPage's six views by id from a root view: the state view, a header layout,
 * three text views and a WebView. unbind nulls all six and then lets the base binding release its
 * own views.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JobNewsDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private JobNewsDetailPage target;

    @UiThread
    public JobNewsDetailPage_ViewBinding(JobNewsDetailPage target) {
        // With only the activity given, the root searched is its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobNewsDetailPage_ViewBinding(JobNewsDetailPage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if its id is absent or the view is not the given type, so the layout
        // must hold all six ids with matching types. The quoted field name is used in that error.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'mRlHeader'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        JobNewsDetailPage target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRlHeader = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvFrom = null;
        target.mWebView = null;

        // The base class is unbound only after this class's fields are cleared.
        super.unbind();
    }
}
