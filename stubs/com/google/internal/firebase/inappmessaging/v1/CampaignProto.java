// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which cannot run
// here: only the members this app's merged callbacks use.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class VanillaCampaignPayload {
        private final String campaignName;

        public VanillaCampaignPayload(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getCampaignName() {
            return campaignName;
        }
    }

    public static final class ExperimentalCampaignPayload {
        private final String campaignName;

        public ExperimentalCampaignPayload(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getCampaignName() {
            return campaignName;
        }
    }

    /** A campaign with either a vanilla or an experimental payload. */
    public static final class ThickContent {
        public enum PayloadCase {
            VANILLA_PAYLOAD,
            EXPERIMENTAL_PAYLOAD,
            PAYLOAD_NOT_SET
        }

        private final VanillaCampaignPayload vanillaPayload;
        private final ExperimentalCampaignPayload experimentalPayload;

        public ThickContent(VanillaCampaignPayload vanillaPayload, ExperimentalCampaignPayload experimentalPayload) {
            this.vanillaPayload = vanillaPayload;
            this.experimentalPayload = experimentalPayload;
        }

        public PayloadCase getPayloadCase() {
            if (vanillaPayload != null) return PayloadCase.VANILLA_PAYLOAD;
            if (experimentalPayload != null) return PayloadCase.EXPERIMENTAL_PAYLOAD;
            return PayloadCase.PAYLOAD_NOT_SET;
        }

        /**
         * Gives null when this payload is not set, unlike a protobuf oneof getter, which gives the
         * default instance; getExperimentalPayload does the same in this stub.
         */
        public VanillaCampaignPayload getVanillaPayload() {
            return vanillaPayload;
        }

        public ExperimentalCampaignPayload getExperimentalPayload() {
            return experimentalPayload;
        }
    }
}
