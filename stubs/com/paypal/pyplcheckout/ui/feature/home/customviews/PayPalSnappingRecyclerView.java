// Stand-in for the funding instrument carousel of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

/**
 * The funding instrument carousel. The static methods stand for the SDK's own listener bodies,
 * under the short names its code uses; each records what it was given.
 */
public class PayPalSnappingRecyclerView extends SnappingRecyclerView {
    /** Background tasks the carousel was told had ended. */
    public static int tasksCompleted;

    public Object lastValue;
    public View lastClicked;
    public int handled;

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public PayPalSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(PayPalSnappingRecyclerView v, DialogMaker w) {
        v.lastValue = w;
    }

    public static void k(PayPalSnappingRecyclerView v) {
        v.handled++;
    }

    public static void m() {
        tasksCompleted++;
    }

    public static void n(PayPalSnappingRecyclerView v, View w, int position) {
        v.lastClicked = w;
        v.lastValue = position;
    }

    public static void p(PayPalSnappingRecyclerView v, Boolean w) {
        v.setVisibility(Boolean.TRUE.equals(w) ? View.VISIBLE : View.GONE);
    }
}
