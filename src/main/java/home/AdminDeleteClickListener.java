/*
 * Click handler for an account-deletion dialog. If the user's role is "admin" it shows a refusing
 * toast and leaves the dialog open. For any other role it sends the delete request on an io
 * thread, hands the reply to BillingObserver on the main thread, and closes the dialog at once
 * without waiting for the reply.
 */
package home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.elvatia.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class AdminDeleteClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public final UserAuthInfo userAuthInfo;

    public final Dialog dialog;

    public AdminDeleteClickListener(HomeFragment2 fragment, UserAuthInfo userAuthInfo, Dialog dialog) {
        this.fragment = fragment;
        this.userAuthInfo = userAuthInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int initFlag = HomeFragment2.initFlag;
        HomeFragment2 homeFragment = this.fragment;
        homeFragment.getClass();
        // The comparison is exact and case-sensitive: only the string "admin" blocks deletion, and
        // a null role would throw here.
        if (this.userAuthInfo.getRole().equals("admin")) {
            Toast.makeText(homeFragment.requireActivity(), "You cannot delete your own admin account !", 0).show();
        } else {
            homeFragment.profileRepository.service.deleteAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BillingObserver(homeFragment));
            this.dialog.dismiss();
        }
    }
}
