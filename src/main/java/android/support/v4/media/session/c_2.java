package android.support.v4.media.session;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda under this short name (com.amazon.aps.shared.util.b_2's in-app
 * message stream): notes in the log that the campaigns came from the cache.
 */
public final class c_2 implements Consumer<Object> {

    @Override
    public void accept(Object response) {
        Logging.a("Fetched from cache");
    }
}
