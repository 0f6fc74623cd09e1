/*
 * Handles the reply to the account-deletion request sent by AdminDeleteClickListener. On success
 * it toasts the server's message and opens SplashActivity from the fragment's activity; on error
 * it toasts the throwable's message. Both paths call requireContext or requireActivity, which
 * throw if the fragment is detached when the reply arrives.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import account.AccountResponse;

import com.elvatia.ui.splash.SplashActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

public final class BillingObserver implements Observer {

    public final HomeFragment2 fragment;

    public BillingObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        AccountResponse accountResponse = (AccountResponse) o;
        Fragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        accountResponse.getClass();
        Toast.makeText(requireContext, accountResponse.getMessage(), Toast.LENGTH_SHORT).show();
        // The current activity is not finished here, so with no intent flags it stays beneath the
        // splash screen.
        Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.fragment.requireContext(), e.getMessage(), 0).show();
    }

    @Override
    public final void onComplete() {
    }
}
