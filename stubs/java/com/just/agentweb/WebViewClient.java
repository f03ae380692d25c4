/*
 * Stand-in for AgentWeb 4.x (Justson, com.just.agentweb:agentweb 4.0.2), which no reachable
 * registry serves (JCenter only; the 5.x line on Maven Central is AndroidX).
 * A plain android.webkit.WebView put into the given parent, with the given clients; no progress
 * indicator, security checks or "open other app" prompts.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
