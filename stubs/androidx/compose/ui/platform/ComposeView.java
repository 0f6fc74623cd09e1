// Stand-in for Jetpack Compose's ComposeView (androidx.compose.ui:ui), which the registries here do not
// serve: only what the app's copy of Stripe's view bindings uses (the view itself, holding no content).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that hosts Compose content; this stand-in hosts none. */
public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
