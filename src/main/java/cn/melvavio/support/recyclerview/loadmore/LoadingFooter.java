/*
 * Renders a load-more footer with a progress bar, a loading label and an end label, and switches
 * between them by status. createView caches the three child views, so it must run before bindView
 * or either show method. Loading mode shows the spinner and the label, while end and pull-hint
 * modes share the end label.
 */
package cn.melvavio.support.recyclerview.loadmore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melvavio.support.R;

public class LoadingFooter extends LoadMoreFooterBase {

    private ProgressBar progressBar;
    private TextView loadText;
    private TextView endText2;

    @Override
    public View createView(ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.support_rv_with_footer_loading,
                parent, false);
        progressBar = (ProgressBar) view.findViewById(R.id.support_rv_with_footer_loading_progress);
        endText2 = (TextView) view.findViewById(R.id.support_rv_with_footer_loading_end);
        loadText = (TextView) view.findViewById(R.id.support_rv_with_footer_loading_load);
        return view;
    }

    // status: 1 = loading, 0 = no more data, 4 = pull to load more
    @Override public void bindView(View view, int status) {
        // An empty loadingText falls back to the default loading string resource.
        if (status == 1) {
            if (TextUtils.isEmpty(loadingText)) {
                showLoading(view.getContext().getResources().getString(R.string.support_rv_with_footer_loading));
            }else {
                showLoading(loadingText);
            }
        } else if (status == 0) {
            // endText may be null; showEnd then uses its built-in message.
            showEnd(endText);
        } else if (status == 4) {
            if (TextUtils.isEmpty(pullText)) {
                showPullHint(view.getContext().getResources().getString(R.string.support_rv_with_footer_pull_load_more));
            }else {
                showPullHint(pullText);
            }
        }
    }

    /**
     * Reuses the end layout, so a pull hint looks like the end message without a spinner.
     */
    public void showPullHint(CharSequence text) {
        showEnd(text);
    }

    public void showLoading(CharSequence text) {
        endText2.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(text)){
            loadText.setVisibility(View.VISIBLE);
            loadText.setText(text);
        }else{
            loadText.setVisibility(View.GONE);
        }
    }

    public void showEnd(CharSequence text) {
        endText2.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadText.setVisibility(View.GONE);
        // Empty or null text falls back to a hard-coded end message.
        if(!TextUtils.isEmpty(text)){
            endText2.setText(text);
        }else {
            endText2.setText("没有更多数据了");
        }
    }
}
