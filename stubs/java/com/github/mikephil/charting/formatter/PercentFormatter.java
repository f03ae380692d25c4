/*
 * Stand-in for MPAndroidChart v3.1 (PhilJay, com.github.PhilJay:MPAndroidChart), served only by
 * JitPack, which is not reachable here. Charts keep their settings and data but draw nothing.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
