package com.applovin.impl.sdk.ad;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's own outlined helper (not an AppLovin class): a backend request, already subscribed on
 * the io scheduler, delivered on the main thread as a Single (a Retrofit Observable answers once,
 * so its first item is the answer).
 */
public final class m_2 {

    public static <T> Single<T> c(Single<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> c(Observable<T> request) {
        return request.firstOrError().observeOn(AndroidSchedulers.mainThread());
    }

    /** Another outlined helper of the app's: appends the number and the suffix, e.g. "720p (1280x" + 720 + ")". */
    public static String d(int value, String suffix, StringBuilder prefix) {
        return prefix.append(value).append(suffix).toString();
    }
}
