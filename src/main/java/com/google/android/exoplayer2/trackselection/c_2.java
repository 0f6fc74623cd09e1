/*
 * Compares objects in one of two ways, picked once by the int given to the constructor. Type 0
 * orders boxed Integers with Format.NO_VALUE first; any other type hands the pair to
 * ErrorReportHandler.c as error report data. Both arguments must be of the type the chosen mode
 * casts to, or compare throws ClassCastException.
 */
package com.google.android.exoplayer2.trackselection;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

public final class c_2 implements Comparator {
    public final int b;

    public c_2(int comparatorType) {
        this.b = comparatorType;
    }

    @Override
    public final int compare(Object left, Object right) {
        int comparatorType = this.b;
        if (comparatorType == 0) {
            // NO_VALUE ties only with itself and sorts before any other value; for two set values,
            // left 5 and right 3 give 5 - 3 = 2, so left sorts after right.
            return (Integer) left == Format.NO_VALUE ? ((Integer) right == Format.NO_VALUE ? 0 : -1) : ((Integer) right == Format.NO_VALUE ? 1 : (Integer) left - (Integer) right);
        }
        // Every type other than 0 lands here, not just 1.
        return ErrorReportHandler.c((ErrorReportData) left, (ErrorReportData) right);
    }
}
