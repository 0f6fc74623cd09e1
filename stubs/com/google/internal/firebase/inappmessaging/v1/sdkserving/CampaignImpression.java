// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which cannot run
// here: only the members this app's merged callbacks use. A protobuf-lite message (needs
// com.google.protobuf:protobuf-javalite, served) holding only the fields the app touches.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CampaignImpression extends GeneratedMessageLite<CampaignImpression, CampaignImpression.Builder> {
    private static final CampaignImpression DEFAULT_INSTANCE = new CampaignImpression();
    private static volatile Parser<CampaignImpression> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CampaignImpression.class, DEFAULT_INSTANCE);
    }

    private String campaignId_ = "";
    private long impressionTimestampMillis_;

    private CampaignImpression() {
    }

    public String getCampaignId() {
        return campaignId_;
    }

    public long getImpressionTimestampMillis() {
        return impressionTimestampMillis_;
    }

    public static CampaignImpression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignImpression, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCampaignId(String value) {
            copyOnWrite();
            instance.campaignId_ = value;
            return this;
        }

        public Builder setImpressionTimestampMillis(long value) {
            copyOnWrite();
            instance.impressionTimestampMillis_ = value;
            return this;
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignImpression();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"campaignId_", "impressionTimestampMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignImpression> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignImpression.class) {
                        parser = PARSER;
                        if (parser == null) PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
