// Stand-in for Google Cast (com.google.android.gms:play-services-cast), which cannot run under
// Robolectric: only the member this app uses. zztc is the library's shaded protobuf output stream; zzx
// gives the size of an int written as a varint.
package com.google.android.gms.internal.cast;

public abstract class zztc {
    public static int zzx(int value) {
        if (value < 0) return 10;
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
