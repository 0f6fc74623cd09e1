package dispatch;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's merged callback under this name; kind picks the use. Kind 2 (the only one used, by
 * com.amazon.aps.shared.util.b_2's in-app message stream): whether a campaign may be shown on this
 * device: plain campaigns always, experiments only on a test device; a campaign without payload never.
 */
public final class CallbackDispatcher implements Predicate<CampaignProto.ThickContent> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(CampaignProto.ThickContent campaign) {
        InAppMessageStreamManager manager = (InAppMessageStreamManager) target;
        switch (campaign.getPayloadCase()) {
            case VANILLA_PAYLOAD:
                return true;
            case EXPERIMENTAL_PAYLOAD:
                return manager.k.b;
            default:
                return false;
        }
    }
}
