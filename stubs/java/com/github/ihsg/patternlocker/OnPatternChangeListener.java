/*
 * Stand-in for PatternLocker 2.x (ihsg, com.github.ihsg:PatternLocker), which no reachable
 * registry serves (JitPack/JCenter only).
 * Cells are numbered 0 to 8, row by row.
 */
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {

    /** A finger touched the first cell. */
    void onStart(PatternLockerView view);

    /** The finger reached another cell: the cells hit so far, in order. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** The finger lifted: the pattern drawn. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The drawn pattern was cleared. */
    void onClear(PatternLockerView view);
}
