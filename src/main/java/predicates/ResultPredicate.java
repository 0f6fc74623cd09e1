package predicates;

import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.installations.InstallationTokenResult;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's merged predicate lambda (trackselection.i_2, the in-app message campaign fetch): the
 * installation id and its token (the pair r_2 joins) are usable only when both are present.
 */
public final class ResultPredicate implements Predicate<Object> {

    @Override
    public boolean test(Object result) {
        Pair pair = (Pair) result;
        return !TextUtils.isEmpty((String) pair.first)
                && pair.second != null
                && !TextUtils.isEmpty(((InstallationTokenResult) pair.second).getToken());
    }
}
