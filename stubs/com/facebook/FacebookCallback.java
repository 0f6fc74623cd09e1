// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
