/*
 * Stand-in for AgentWeb 4.x (Justson, com.just.agentweb:agentweb 4.0.2), which no reachable
 * registry serves (JCenter only; the 5.x line on Maven Central is AndroidX).
 * A layout of the app's that holds the WebView AgentWeb uses.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    V getLayout();

    T getWebView();
}
