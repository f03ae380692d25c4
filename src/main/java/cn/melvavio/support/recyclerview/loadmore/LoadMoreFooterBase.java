/*
 * Load-more footer contract: build a view once, then restyle it per status using these three
 * optional texts.
 */
package cn.melvavio.support.recyclerview.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreFooterBase{
    public CharSequence pullText;
    public CharSequence loadingText;
    public CharSequence endText;

    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view, int status);
}
