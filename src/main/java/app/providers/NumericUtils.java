/*
 * Stateless helpers for packing coordinate pairs into a long, checking elliptic-curve membership
 * and clamping floats into [0, 1]; roundPacked builds on makeLong to repack rounded coordinates
 * with x in the high word and y in the low word.
 */
package app.providers;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;

import app.geometry.PackedOffset;

public final class NumericUtils {

    public static final long makeLong(int high32Bits, int low32Bits) {
        // Masking the low word stops sign extension: makeLong(1, -1) gives 0x1FFFFFFFF, while
        // without the mask the -1 would set all 64 bits.
        return (long) high32Bits << 32 | low32Bits & 0xFFFFFFFFL;
    }

    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec ec) {
        EllipticCurve curve = ec.getCurve();
        BigInteger A = curve.getA();
        BigInteger B = curve.getB();
        // The cast assumes a prime-field curve; a curve over a binary field throws
        // ClassCastException here.
        BigInteger p = ((ECFieldFp)curve.getField()).getP();
        BigInteger lhs = y.pow(2).mod(p);
        BigInteger rhs = x.pow(3).add(A.multiply(x)).add(B).mod(p);
        // Tests y² ≡ x³ + Ax + B (mod p); for p=17, A=2, B=2 and point (5, 1), both sides reduce
        // to 1, so it returns true.
        return lhs.equals(rhs);
    }

    public static final long roundPacked(long xy) {
        int lx = Math.round(PackedOffset.getX(xy));
        int ly = Math.round(PackedOffset.getY(xy));
        return makeLong(lx, ly);
    }

    // Snaps values slightly outside [0, 1] to the bound; anything further out becomes NaN.
    public static final int clampFloat(float[] arr, int offset, float x) {
        float clamped = x;
        if (x < 0.0F) {
            clamped = x >= -8.34465E-7F ? 0.0F : Float.NaN;
        } else if (x > 1.0F) {
            clamped = x <= 1.0000008F ? 1.0F : Float.NaN;
        }

        arr[offset] = clamped;
        // Returns 1 when a usable value was written and 0 when NaN was stored, e.g. x=1.5 stores
        // NaN and returns 0.
        return !Float.isNaN(clamped) ? 1 : 0;
    }
}
