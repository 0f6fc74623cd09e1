/*
 * A LiveData observer whose stored kind picks how each change is applied to the stored target.
 * Kind 0 takes a GenresByID response and, when it has genres, loads them into the player's
 * genreSpinner, selects the first one and attaches a GenreSelectionListener. Every other kind
 * passes the target and a ContingencyEventsModel to the static
 * PayPalBillingAgreementsInfoHeader.f.
 */
package app.callbacks;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.elvatia.data.model.genres.Genre;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public final class ChangeObserver implements Observer {
    /**
     * Fixed at construction. The target and the value passed to onChanged must have the types this
     * kind casts to, otherwise a ClassCastException is thrown on the first change.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public ChangeObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        KeyEvent.Callback c = target;
        switch (kind) {
            case 0: {
                final GenresByID response = ((GenresByID) (t));
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) c;

                List<Genre> genreList = response.getGenres();
                // An empty genre list leaves the spinner's items, selection and listener as they
                // were.
                if (!genreList.isEmpty()) {
                    player.binding.genreSpinner.setItem(genreList);
                    // Index 0 is in range here because the list has at least one element.
                    player.binding.genreSpinner.setSelection(0);
                    player.binding.genreSpinner.setOnItemSelectedListener(new EasyPlexMainPlayer.GenreSelectionListener(player));
                }

                break;
            }
            default:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) c, ((ContingencyEventsModel) t));
                break;
        }
    }
}
