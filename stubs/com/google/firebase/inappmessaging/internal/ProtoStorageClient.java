// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/** Stores one campaign proto (in memory here: nothing survives the process). */
public class ProtoStorageClient {
    private byte[] stored;

    public synchronized void write(MessageLite message) {
        stored = message.toByteArray();
    }

    /** The stored proto, or null when nothing is stored. */
    public synchronized <T> T read(Parser<T> parser) throws InvalidProtocolBufferException {
        return stored == null ? null : parser.parseFrom(stored);
    }
}
