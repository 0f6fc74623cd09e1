/*
 * Bundles several unrelated callback roles into one class, and its int mode is fixed at
 * construction. Only accept reads the mode. It acts as a download progress listener, a Bundleable
 * creator for thumb ratings, a corner-size operator for shape appearance models, and an RxJava
 * error consumer that logs through Timber. It also holds static string and dialog helpers that
 * callers use without an instance.
 */
package app.ui.actions;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.elvatia.ui.splash.SplashActivity;

import io.reactivex.rxjava3.functions.Consumer;

import download.ProgressListener;


import home.HomeFragment2;

import timber.log.Timber;


public final class CallbackAdapter implements ProgressListener, Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator, Consumer {
    public final int mode;

    public CallbackAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Concatenates in path, segment, level order, so joinParts(3, "a/", "b") gives "a/b3". The
     * level goes last even though it is the first argument.
     */
    public static String joinParts(int level, String currentPath, String segment) {
        return currentPath + segment + level;
    }

    public static String buildLabel(String start, Object prefixHandling, String text, Object suffixHandling) {
        return new StringBuilder(start).append(prefixHandling).append(text).append(suffixHandling).toString();
    }

    /**
     * Appends suffix to sb, copies all of sb onto target, then returns a fresh builder seeded with
     * prefix. sb keeps the suffix, so callers chaining these calls continue with the returned
     * builder.
     */
    public static StringBuilder appendAndCopy(StringBuilder sb, String suffix, StringBuilder target, String prefix) {
        sb.append(suffix);
        target.append(sb.toString());
        return new StringBuilder(prefix);
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams lp) {
        // Fills lp from the dialog window's current attributes, so the caller can adjust lp and
        // apply it. The dialog must already have a window, because getWindow is dereferenced
        // directly.
        lp.copyFrom(dialog.getWindow().getAttributes());
    }

    /** Same as copyWindowAttributes (the name the callbacks3 choosers use). */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams lp) {
        copyWindowAttributes(dialog, lp);
    }

    @Override
    public void accept(Object obj) {
        // Mode 7 logs the throwable's stack trace as text inside the message. Every other mode
        // hands the Throwable itself to Timber under a fixed deletion message. An obj that is not
        // a Throwable fails the cast in both branches.
        switch (this.mode) {
            case 7:
                Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString((Throwable) obj)});
                return;
            default:
                int i = HomeFragment2.adShowCount;
                Timber.e((Throwable) obj, "Error deleting notification", new Object[0]);
                return;
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Only absolute sizes are wrapped so they clamp to the shape's bounds. Relative and other
        // sizes pass through unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Delegates entirely to ThumbRating's creator, so the bundle must hold a thumb rating.
        return ThumbRating.CREATOR.fromBundle(bundle);
    }

    @Override
    public void onProgress(String tag, long downloaded, long total, long elapsed) {
        // Does nothing with the progress values. The update download in MediaActionClickListener
        // registers mode 0 of this class as its listener with notifyProgress turned off.
        int i = SplashActivity.DEFAULT_POSITION;
    }
}
