/*
 * Routes a click either to the shipping row handler (kind 0) or, for any other kind, to playing an
 * episode from the first server in a list and then hiding its dialog. The four Object fields are
 * cast according to kind on every click.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.vallevo.EpisodeDetailsPresenter;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.video.model.ServerItem;

public final class ShippingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;
    public final Object argument;
    public final Object source;
    public final Object target;

    public ShippingClickListener(Object owner, Object argument, Object source, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.source = source;
        this.target = target;
    }

    // kind 0: shipping item, otherwise: episode server choice
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Here owner, argument, source and target are the click listener, adapter, view
                // holder and country listener, in that order.
                ShippingAdapter.ItemViewHolder.b(((ShippingAdapter.ShippingAdapterClickListener)owner), ((ShippingAdapter)argument), ((ShippingAdapter.ItemViewHolder)source), ((ShippingAdapter.CountryAdapterClickListener)target), view);
                return;
            }
            default: {
                EpisodeDetailsPresenter presenter = (EpisodeDetailsPresenter)owner;
                // Throws NullPointerException when owner is null, before the activity is reached.
                presenter.getClass();
                // An empty server list throws IndexOutOfBoundsException here, so neither playback
                // nor hiding happens.
                String url = ((ServerItem)((ArrayList)source).get(0)).url;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                // The dialog is hidden only after playEpisode returns normally.
                presenter.activity.playEpisode(((LatestEpisodes)argument), url);
                ((Dialog)target).hide();
            }
        }
    }
}
