package android.support.v4.media.session;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's own merged helper (not the support library). kind 9: a completion listener whose
 * result is ignored (sign-out calls). kind 7: the search-text filter that lets only non-empty
 * queries through. The static c() is the obfuscated counter step (a - b - step) % modulus.
 */
public final class g_2 implements OnCompleteListener, Predicate {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** The counter step: a minus b minus step, modulo the given modulus. */
    public static int c(int a, int b, int step, int modulus) {
        return ((a - b) - step) % modulus;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(@NonNull Task task) {
        // The sign-out's result is not looked at.
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        return !obj.toString().isEmpty();
    }
}
