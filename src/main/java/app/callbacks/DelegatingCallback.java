/*
 * Wraps one target object and an int selector so a single class can act as an RxJava Action or as
 * a dialog positive-click listener. run() branches on kind: 0 casts the target to the player and
 * hands its resume state to the season DAO, and any other value casts it to a MediaRepository and
 * calls its media DAO.
 */
package app.callbacks;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import api.MediaRepository;
import io.reactivex.rxjava3.functions.Action;

public final class DelegatingCallback implements Action, DialogMaker.PositiveClickListener {
    public final int kind;
    public final Object properties;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.properties = obj;
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        // Ignores kind. The target must be a PayPalSnappingRecyclerView here, or the cast throws
        // ClassCastException.
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) this.properties, dialogMaker);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.properties;
                MediaRepository mediaRepository = easyPlexMainPlayer.mediaRepository;
                Resume resume = easyPlexMainPlayer.resumeState;
                mediaRepository.seasonDao.a(resume);
                return;
            default:
                ((MediaRepository) this.properties).mediaDao.d();
                return;
        }
    }
}
