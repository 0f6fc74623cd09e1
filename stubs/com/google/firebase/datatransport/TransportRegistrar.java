// Stand-in for Firebase's data transport registrar (com.google.firebase:firebase-datatransport), which
// cannot run here: only the members this app's merged component factories call (the SDK's own lambda
// names). There is no transport runtime here, so no transport factory is made.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    /** The legacy, standard and CCT transport factories: none here. */
    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object b(ComponentContainer container) {
        return null;
    }

    public static Object c(ComponentContainer container) {
        return null;
    }
}
