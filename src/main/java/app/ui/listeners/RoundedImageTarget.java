package app.ui.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedImageTarget extends m9.b_2 {
    public final Context context;
    public final ImageView imageView;

    /**
     * The first ImageView goes to the superclass, while the rounded drawable is set on the second,
     * which may be a different view.
     */
    public RoundedImageTarget(ImageView imageView, Context context, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.imageView = imageView2;
    }

    @Override
    public final void h(Bitmap bitmap) {
        Resources resources = this.context.getResources();
        w3.b_2 drawable = new w3.b_2(resources, bitmap);
        drawable.k = true;
        drawable.j = true;
        // g becomes half of the smaller of m and l; for m 200 and l 120 that gives 60.
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        drawable.d.setShader(drawable.e);
        drawable.invalidateSelf();
        this.imageView.setImageDrawable(drawable);
    }
}
