package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import app.data.Resource;
import app.listeners.ItemSelectionListener;
import app.ui.listeners.AppDialogs;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.payment.PaymentStripe;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import models.StatusResponse;

/**
 * Observer whose kind fixes the owner in c and the type of each value. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // Server favourite status of a streaming title.
            case 4: {
                ((StreamingetailsActivity) this.c).onFavoriteStatus((StatusResponse) obj);
                return;
            }
            // Server favourite status of an anime.
            case 5: {
                ((AnimeDetailsActivity) this.c).onFavoriteStatus((StatusResponse) obj);
                return;
            }
            // Episodes of the selected season, for the adapter the selection listener just built.
            case 6: {
                ((ItemSelectionListener) this.c).activity.episodeAdapter.submitList((PagedList) obj);
                return;
            }
            // Result of saving a Stripe payment: success shows the success dialog, anything else the
            // payment error. Premium itself comes from the backend's answer, not from this screen.
            default: {
                Resource state = (Resource) obj;
                PaymentStripe paymentStripe = (PaymentStripe) this.c;
                if (state.status == Resource.Status.SUCCESS) {
                    Dialog dialog = new Dialog(paymentStripe);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(v -> {
                        paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                        paymentStripe.finish();
                    });
                    dialog.show();
                } else {
                    AppDialogs.showPaymentError(paymentStripe);
                }
                return;
            }
        }
    }
}
