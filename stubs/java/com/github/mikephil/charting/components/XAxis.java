/*
 * Stand-in for MPAndroidChart v3.1 (PhilJay, com.github.PhilJay:MPAndroidChart), served only by
 * JitPack, which is not reachable here. Charts keep their settings and data but draw nothing.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
