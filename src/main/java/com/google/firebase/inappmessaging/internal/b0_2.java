package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

/**
 * The app's merged lambda under this short name (com.amazon.aps.shared.util.b_2): reads the stored
 * proto with the given parser; null (nothing stored) makes Maybe.fromCallable complete empty.
 */
public final class b0_2<T> implements Callable<T> {
    public final ProtoStorageClient storageClient;
    public final Parser<T> parser;

    public b0_2(ProtoStorageClient storageClient, Parser<T> parser) {
        this.storageClient = storageClient;
        this.parser = parser;
    }

    @Override
    public T call() throws Exception {
        return storageClient.read(parser);
    }
}
