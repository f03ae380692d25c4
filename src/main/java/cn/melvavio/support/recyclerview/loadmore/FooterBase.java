/*
 * Holds the text and icon resource a footer shows; iconRes -1 means none.
 */
package cn.melvavio.support.recyclerview.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class FooterBase {
    CharSequence text;
    int iconRes = -1;
    abstract View createView(ViewGroup container);
    abstract void bindView(View view);
}
