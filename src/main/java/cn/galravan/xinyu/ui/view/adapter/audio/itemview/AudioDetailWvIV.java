/*
 * Shows a web page inside a list item. bind passes its string straight to the WebView's loadUrl,
 * so the data must be a URL the WebView can load.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;
import android.webkit.WebView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

public class AudioDetailWvIV extends BaseAdapterItemView4RL<String> {

	@BindView(R.id.wv_content)
	WebView mWvContent;

	public AudioDetailWvIV(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_detail_webview;
	}

	@Override
	public void bind(String data) {
		mWvContent.loadUrl(data);
	}
}
