// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which cannot run
// here: only the members this app's merged callbacks use. A protobuf-lite message (needs
// com.google.protobuf:protobuf-javalite, served) holding only the fields the app touches.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class CampaignImpressionList extends GeneratedMessageLite<CampaignImpressionList, CampaignImpressionList.Builder> {
    private static final CampaignImpressionList DEFAULT_INSTANCE = new CampaignImpressionList();
    private static volatile Parser<CampaignImpressionList> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CampaignImpressionList.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<CampaignImpression> alreadySeenCampaigns_ = emptyProtobufList();

    private CampaignImpressionList() {
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns_;
    }

    public static CampaignImpressionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CampaignImpressionList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<CampaignImpressionList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignImpressionList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAlreadySeenCampaigns(CampaignImpression value) {
            copyOnWrite();
            if (!instance.alreadySeenCampaigns_.isModifiable()) {
                instance.alreadySeenCampaigns_ = GeneratedMessageLite.mutableCopy(instance.alreadySeenCampaigns_);
            }
            instance.alreadySeenCampaigns_.add(value);
            return this;
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignImpressionList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"alreadySeenCampaigns_", CampaignImpression.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignImpressionList> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignImpressionList.class) {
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
