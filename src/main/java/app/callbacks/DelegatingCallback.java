package app.callbacks;

import android.view.ViewConfiguration;

import com.applovin.impl.ek_2;
import com.applovin.impl.sl_2;
import com.applovin.impl.zg_2;
import com.ironsource.b9_2;
import com.ironsource.e6_2;
import com.ironsource.nd_2;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.internal.Callback;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import api.MediaRepository;

/**
 * One adapter for many callback interfaces. Each method casts properties to its own target type,
 * so only the method matching the stored object may be called. kind matters only in run().
 */
public final class DelegatingCallback implements br.ConsumerSource, zg_2.a_2, com.criteo.publisher.s_2.a_2, com.ironsource.a0_2, b9_2.d_2, Callback, DialogMaker.PositiveClickListener, f4.ValueSupplier {
    public final int kind;
    public final Object properties;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.properties = obj;
    }

    @Override
    public com.ironsource.x_2 a(com.ironsource.y_2 value) {
        return e6_2.k((e6_2) this.properties, value);
    }

    @Override
    public void call(Object obj) {
        RenlaRixRewardedAd.c((RenlaRixRewardedAd) this.properties, (String) obj);
    }

    /**
     * Returns the scaled minimum fling velocity of the stored ViewConfiguration, boxed.
     */
    @Override
    public Integer get() {
        return Integer.valueOf(((ViewConfiguration) this.properties).getScaledMinimumFlingVelocity());
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) this.properties, dialogMaker);
    }

    @Override
    public void run() {
        switch (this.kind) {
            // kind 0 saves the player's current resume state through the repository's season DAO.
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.properties;
                MediaRepository mediaRepository = easyPlexMainPlayer.mediaRepository;
                Resume resume = easyPlexMainPlayer.resumeState;
                mediaRepository.seasonDao.a(resume);
                return;
            // Every other kind expects a MediaRepository and calls d() on its media DAO.
            default:
                ((MediaRepository) this.properties).mediaDao.d();
                return;
        }
    }

    @Override
    public Object a_7() {
        return com.criteo.publisher.s_2.r1((com.criteo.publisher.s_2) this.properties);
    }

    @Override
    public void a(zg_2 session) {
        ek_2.n((ek_2) this.properties, (sl_2) session);
    }

    @Override
    public void a(nd_2 message) {
        com.ironsource.sdk.controller.v_2.j((com.ironsource.sdk.controller.v_2) this.properties, message);
    }
}
