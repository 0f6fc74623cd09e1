// Stand-in for the dialog helper of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Builds the checkout's dialogs and tells its listeners which button was pressed. The static
 * methods stand for the SDK's own click bodies, under the short names its code uses.
 */
public class DialogMaker {
    public PositiveClickListener positiveClickListener;
    public NegativeClickListener negativeClickListener;
    public int selectedOption = -1;
    public View lastClicked;

    /** Radio choice: only the clicked option stays checked. */
    public static void m(DialogMaker maker, RadioButton first, RadioButton second, RadioButton third, int option, View view) {
        first.setChecked(option == 0);
        second.setChecked(option == 1);
        third.setChecked(option == 2);
        maker.selectedOption = option;
        maker.lastClicked = view;
    }

    /** Positive button with progress: the text is hidden and the spinner shown while it works. */
    public static void n(DialogMaker maker, TextView text, ProgressBar progress, View view) {
        text.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        maker.lastClicked = view;
        if (maker.positiveClickListener != null) {
            maker.positiveClickListener.onPositiveClick(maker);
        }
    }

    /** Negative button. */
    public static void o(DialogMaker maker, View view) {
        maker.lastClicked = view;
        if (maker.negativeClickListener != null) {
            maker.negativeClickListener.onNegativeClick(maker);
        }
    }

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
}
