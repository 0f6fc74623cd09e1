// Stand-in for the protobuf runtime that Appodeal carries as com.explorestack.protobuf (shaded
// com.google.protobuf), which no registry here serves: only the members this app uses.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Descriptors {
    /** A .proto file: its package and the message types it declares, in declaration order. */
    public static final class FileDescriptor {
        private final List<Descriptor> messageTypes = new ArrayList<>();

        FileDescriptor(String packageName, String... messageNames) {
            for (String name : messageNames) {
                messageTypes.add(new Descriptor(packageName + "." + name));
            }
        }

        public List<Descriptor> getMessageTypes() {
            return Collections.unmodifiableList(messageTypes);
        }
    }

    /** One message type, known by its full name. */
    public static final class Descriptor {
        private final String fullName;

        Descriptor(String fullName) {
            this.fullName = fullName;
        }

        @Override
        public String toString() {
            return fullName;
        }
    }
}
