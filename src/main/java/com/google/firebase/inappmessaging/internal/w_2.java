package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.Comparator;

/**
 * The app's merged lambda under this short name (com.amazon.aps.shared.util.b_2): the order in
 * which eligible campaigns are tried (x_2): plain campaigns before experiments, then by name.
 */
public final class w_2 implements Comparator<CampaignProto.ThickContent> {

    @Override
    public int compare(CampaignProto.ThickContent a, CampaignProto.ThickContent b) {
        int byKind = Integer.compare(a.getPayloadCase().ordinal(), b.getPayloadCase().ordinal());
        return byKind != 0 ? byKind : nameOf(a).compareTo(nameOf(b));
    }

    static String nameOf(CampaignProto.ThickContent content) {
        switch (content.getPayloadCase()) {
            case VANILLA_PAYLOAD:
                return content.getVanillaPayload().getCampaignName();
            case EXPERIMENTAL_PAYLOAD:
                return content.getExperimentalPayload().getCampaignName();
            default:
                return "";
        }
    }
}
