/*
 * Comparator whose ordering is fixed by the constructor's int: 0 compares running-service records
 * through a checkout utility, and any other value compares instrumentation records through the ANR
 * handler. Both casts happen on each comparison, so sorting elements of the wrong type throws
 * ClassCastException.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class f_2 implements Comparator {
    public final int b;

    public f_2(int i) {
        this.b = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The index chosen at construction selects which comparison is applied.
        switch (this.b) {
            case 0:
                return PYPLCheckoutUtils.a((ActivityManager.RunningServiceInfo) obj, (ActivityManager.RunningServiceInfo) obj2);
            default:
                return ANRHandler.a((InstrumentData) obj, (InstrumentData) obj2);
        }
    }
}
