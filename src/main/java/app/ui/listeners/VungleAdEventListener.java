package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Only b has an effect: it resets LocalEmbedListener.adCounter to 0. Every other callback does
 * nothing.
 */
public final class VungleAdEventListener implements com.vungle.warren.h0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
        LocalEmbedListener.adCounter = 0;
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final void g(String str, boolean z, boolean z2) {
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
