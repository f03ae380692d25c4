/*
 * Stand-in for Banner 1.4 (youth5201314, com.youth.banner:banner 1.4.x), which no reachable
 * registry serves (JCenter only; the 2.x line on Maven Central is AndroidX with another API).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
