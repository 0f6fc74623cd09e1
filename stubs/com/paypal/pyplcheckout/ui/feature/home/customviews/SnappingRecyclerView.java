// Stand-in for the snapping list of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;

/** The snapping list. */
public class SnappingRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /** Told when a smooth scroll has ended. */
    public interface OnSmoothScrollByListener {
        void onCompleted();
    }

    /** Told when an item was swiped away. */
    public interface OnViewDismissedListener {
        void onDismissed(android.view.View view, int position);
    }
}
