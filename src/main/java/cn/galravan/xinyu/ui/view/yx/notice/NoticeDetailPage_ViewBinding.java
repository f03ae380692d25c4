/*
 * Binds NoticeDetailPage's title, time, WebView and MultiStateView fields by id, searching the
 * window's decor view when no source is given. On unbind it nulls them, then chains to
 * BaseActivity_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.yx.notice;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NoticeDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private NoticeDetailPage target;

	@UiThread
	public NoticeDetailPage_ViewBinding(NoticeDetailPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeDetailPage_ViewBinding(NoticeDetailPage target,
										View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws, naming the field, if the layout lacks the id or holds a different
		// view type there.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
				TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
				TextView.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'",
				WebView.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
				MultiStateView.class);
	}

	@Override
	public void unbind() {
		NoticeDetailPage target = this.target;
		// target is cleared first, so a second unbind fails here instead of repeating the work.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvTime = null;
		target.mWebView = null;
		target.multiStateView = null;

		super.unbind();
	}
}
