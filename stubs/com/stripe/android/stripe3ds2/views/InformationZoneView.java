// Stand-in for the 3DS2 InformationZoneView of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "why" and "more information" sections of a 3DS2 challenge screen. The fields keep the
 * short names the SDK's own code uses: j, g, h are the why label, text and arrow; f, b, c those of
 * the expand section. a(label, text, arrow) opens or closes a section.
 */
public class InformationZoneView extends FrameLayout {
    public final TextView j;
    public final TextView g;
    public final ImageView h;
    public final TextView f;
    public final TextView b;
    public final ImageView c;

    public InformationZoneView(Context context) {
        this(context, null);
    }

    public InformationZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        j = new TextView(context);
        g = new TextView(context);
        h = new ImageView(context);
        f = new TextView(context);
        b = new TextView(context);
        c = new ImageView(context);
        g.setVisibility(View.GONE);
        b.setVisibility(View.GONE);
        for (View view : new View[] {j, h, g, f, c, b}) {
            column.addView(view);
        }
        addView(column);
    }

    public void a(TextView label, TextView text, ImageView arrow) {
        boolean open = text.getVisibility() != View.VISIBLE;
        text.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180f : 0f);
        label.setSelected(open);
    }
}
