package dj;

import com.elvatia.ui.users.UserProfiles;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The profiles screen's first read of the account: the answer fills the profile tiles the way
 * UserProfiles.ProfilesObserver does.
 */
public final class UserListObserver implements Observer<Object> {
    public final UserProfiles profiles;
    private final UserProfiles.ProfilesObserver delegate;

    public UserListObserver(UserProfiles profiles) {
        this.profiles = profiles;
        this.delegate = new UserProfiles.ProfilesObserver(profiles);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
