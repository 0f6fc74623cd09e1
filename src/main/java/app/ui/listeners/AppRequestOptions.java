package app.ui.listeners;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every override casts the superclass result back to AppRequestOptions. That holds only while the
 * superclass returns this instance or one of the same class.
 */
public final class AppRequestOptions extends l9.g_2 {
    @Override
    @CheckResult
    public final l9.a_2 A(@NonNull t8.f_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.A(option, value);
    }

    @Override
    @CheckResult
    public final l9.a_2 B(@NonNull t8.e_2 signature) {
        return (AppRequestOptions) super.B(signature);
    }

    @Override
    @CheckResult
    public final l9.a_2 C(boolean z) {
        // The argument is ignored, so super.C always receives true.
        return (AppRequestOptions) super.C(true);
    }

    @Override
    @CheckResult
    public final l9.a_2 D(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.D(theme);
    }

    @Override
    @CheckResult
    public final l9.a_2 E(@NonNull c9.i_2 transformation) {
        // Applies the transformation through H with true rather than through super.E.
        return (AppRequestOptions) H(transformation, true);
    }

    @Override
    @CheckResult
    public final l9.a_2 I() {
        return (AppRequestOptions) super.I();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull l9.a_2<?> options) {
        // Same behaviour as a(options), but typed to return AppRequestOptions.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    public final l9.a_2 a(@NonNull l9.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final l9.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone delegates to e_5 and does not call Object.clone, so this body does not throw the
        // declared CloneNotSupportedException itself.
        return (AppRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    public final l9.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    public final l9.a_2 f(@NonNull Class<?> cls) {
        return (AppRequestOptions) super.f(cls);
    }

    @Override
    @CheckResult
    public final l9.a_2 g(@NonNull v8.k_2 diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public final l9.a_2 h(@NonNull c9.p_2 downsampleStrategy) {
        return (AppRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final l9.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    @CheckResult
    public final l9.a_2 k(@Nullable w3.b_2 drawable) {
        return (AppRequestOptions) super.k(drawable);
    }

    @Override
    @CheckResult
    public final l9.a_2 m(@NonNull t8.b_2 format) {
        throw null;
    }

    @Override
    public final l9.a_2 o() {
        // o sets v on this instance and returns it without calling super, so no copy is made here.
        v = true;
        return this;
    }

    @Override
    @CheckResult
    public final l9.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    @CheckResult
    public final l9.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    @CheckResult
    public final l9.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    @CheckResult
    public final l9.a_2 t(int width, int height) {
        return (AppRequestOptions) super.t(width, height);
    }

    @Override
    @CheckResult
    public final l9.a_2 u(int value) {
        return (AppRequestOptions) super.u(value);
    }

    @Override
    @CheckResult
    public final l9.a_2 v(@Nullable w3.b_2 drawable) {
        return (AppRequestOptions) super.v(drawable);
    }

    @Override
    @CheckResult
    public final l9.a_2 w(@NonNull com.bumptech.glide.i_2 priority) {
        return (AppRequestOptions) super.w(priority);
    }
}
