/*
 * Glide RequestOptions subclass whose overrides narrow return types. They pass their arguments to
 * the RequestOptions method of the same name and cast the result to AppRequestOptions, so a fluent
 * chain such as placeholder(...).override(w, h).dontAnimate() keeps the subclass type throughout.
 * The @CheckResult marks require callers to use the returned object: with auto-cloning on, the
 * library method can return a new instance instead of changing this one.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    /**
     * Y ties the value to the Option key at compile time, so a wrong value type is rejected before
     * the call reaches Glide.
     */
    @Override
    @CheckResult
    public final <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * The Key becomes part of Glide's cache key, so changing the signature makes loads miss
     * entries cached under the old one.
     */
    @Override
    @CheckResult
    public final AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    /**
     * true keeps this load out of the in-memory cache only; the disk cache is controlled
     * separately by diskCacheStrategy.
     */
    @Override
    @CheckResult
    public final AppRequestOptions skipMemoryCache(boolean z) {
        return (AppRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    @CheckResult
    public final AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // super.transform applies the transformation as a required one.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Same behaviour as apply(options), but typed to return AppRequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    public final AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * After autoClone the instance is locked, and later option calls work on a copy instead of
     * failing on the locked options.
     */
    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * Returns a separate copy, so options changed on it leave this instance as it was.
     */
    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * cls is the resource class the load is decoded into.
     */
    @Override
    @CheckResult
    public final AppRequestOptions decode(@NonNull Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public final AppRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public final AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    public final AppRequestOptions format(@NonNull DecodeFormat format) {
        throw null;
    }

    @Override
    public final AppRequestOptions lock() {
        // lock marks this instance locked and returns it, so no copy is made here.
        return (AppRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Width and height are the target size in pixels that the image is loaded at.
     */
    @Override
    @CheckResult
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * value is a drawable resource id shown while the load is in progress.
     */
    @Override
    @CheckResult
    public final AppRequestOptions placeholder(int value) {
        return (AppRequestOptions) super.placeholder(value);
    }

    @Override
    @CheckResult
    public final AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public final AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }
}
