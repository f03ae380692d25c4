/*
 * Stand-in for MPAndroidChart v3.1 (PhilJay, com.github.PhilJay:MPAndroidChart), served only by
 * JitPack, which is not reachable here. Charts keep their settings and data but draw nothing.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
