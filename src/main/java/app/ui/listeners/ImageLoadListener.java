/*
 * Glide request listener for an ImageView load. On failure it puts the media_placeholder drawable
 * into the view and returns true, which tells Glide the failure is handled and the target's own
 * failure handling is skipped. On success it only logs the url and returns false, so Glide still
 * sets the loaded drawable on the target.
 */
package app.ui.listeners;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.exoplayer2.util.Log;
import com.elvatia.R;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String str, ImageView imageView) {
        this.imageView = imageView;
        this.url = str;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.imageView.setImageResource(R.drawable.media_placeholder);
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        Log.d("ImageLoading", "Successfully loaded image: " + this.url);
        return false;
    }
}
