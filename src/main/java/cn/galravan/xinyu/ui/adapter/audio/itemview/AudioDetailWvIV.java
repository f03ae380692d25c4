/*
 * Row holding a WebView that fills the width and takes its height from its content. The bound
 * string is loaded as a URL.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.webkit.WebView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;

public class AudioDetailWvIV extends BaseAdapterItemView4CL<String> {
    @BindView(R.id.wv_content)
    WebView mWvContent;

    public AudioDetailWvIV(Context context) {
        super(context);
        setLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bind(String s) {
        // The string is passed straight to loadUrl, so it is treated as a URL, and every bind
        // loads it again.
        mWvContent.loadUrl(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_detail_webview;
    }
}
