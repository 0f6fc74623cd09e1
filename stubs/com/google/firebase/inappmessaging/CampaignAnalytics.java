// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which cannot run
// here: only the members this app's merged callbacks use. A protobuf-lite message (needs
// com.google.protobuf:protobuf-javalite, served) holding only the fields the app touches.
package com.google.firebase.inappmessaging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CampaignAnalytics extends GeneratedMessageLite<CampaignAnalytics, CampaignAnalytics.Builder> {
    private static final CampaignAnalytics DEFAULT_INSTANCE = new CampaignAnalytics();
    private static volatile Parser<CampaignAnalytics> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CampaignAnalytics.class, DEFAULT_INSTANCE);
    }

    private String campaignId_ = "";
    private long clientTimestampMillis_;
    private int eventType_;

    private CampaignAnalytics() {
    }

    public String getCampaignId() {
        return campaignId_;
    }

    public long getClientTimestampMillis() {
        return clientTimestampMillis_;
    }

    public int getEventTypeValue() {
        return eventType_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<CampaignAnalytics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignAnalytics, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCampaignId(String value) {
            copyOnWrite();
            instance.campaignId_ = value;
            return this;
        }

        public Builder setClientTimestampMillis(long value) {
            copyOnWrite();
            instance.clientTimestampMillis_ = value;
            return this;
        }

        public Builder setEventType(EventType value) {
            copyOnWrite();
            instance.eventType_ = value.getNumber();
            return this;
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignAnalytics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0002\u0005\u0003\u0000\u0000\u0000\u0002\u0208\u0004\u0002\u0005\f", new Object[]{"campaignId_", "clientTimestampMillis_", "eventType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignAnalytics> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignAnalytics.class) {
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
