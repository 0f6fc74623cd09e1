// Stand-in for the protobuf runtime that Appodeal carries as com.explorestack.protobuf (shaded
// com.google.protobuf), which no registry here serves: only the members this app uses.
package com.explorestack.protobuf;

public abstract class CodedOutputStream {
    /** Bytes a value takes as a base-128 varint: 7 bits a byte, so 1 to 5 bytes. */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
