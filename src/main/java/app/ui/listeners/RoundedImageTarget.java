/*
 * Glide bitmap target that shows the loaded image cropped to a circle. The base class is built
 * around the first ImageView. setResource, however, puts a circular RoundedBitmapDrawable, made
 * with the context's resources, into the second view, imageView2.
 */
package app.ui.listeners;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView imageView, Context context, ImageView imageView2) {
        super(imageView);
        this.context = context;
        this.imageView = imageView2;
    }

    /**
     * With setResource replaced, the base class never sets the raw bitmap; only the circular
     * drawable reaches the view.
     */
    @Override
    public final void setResource(Bitmap bitmap) {
        Resources resources = this.context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCircular(true);
        this.imageView.setImageDrawable(drawable);
    }
}
