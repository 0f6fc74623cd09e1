package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.exoplayer2.util.Log;
import com.elvatia.R;

public final class ImageLoadListener implements l9.f_2<Drawable> {
    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String str, ImageView imageView) {
        this.imageView = imageView;
        this.url = str;
    }

    @Override
    public final boolean a(@Nullable GlideException glideException) {
        // On any failure, even with a null exception, the placeholder replaces the image and a
        // returns true.
        this.imageView.setImageResource(R.drawable.media_placeholder);
        return true;
    }

    @Override
    public final void b(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Success only logs the URL; a null url is logged as the text null.
        Log.d("ImageLoading", "Successfully loaded image: " + this.url);
    }
}
