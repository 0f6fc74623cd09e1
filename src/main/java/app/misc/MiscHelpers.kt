/*
 * Adapts one stateless object to four callback interfaces, with each override forwarding straight
 * to a static call elsewhere. Its companion holds static helpers that slice and assemble strings,
 * log an exception, and build a property reference through a ReflectionFactory.
 */
package app.misc

import android.os.Bundle
import com.applovin.impl.tl_2
import com.appodeal.ads.segments.c_2
import com.appodeal.ads.segments.d_2
import com.appodeal.ads.segments.i_2
import com.criteo.publisher.s_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.StarRating
import com.ironsource.i9_2
import function.Mapper
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

class MiscHelpers : Mapper, c_2, s_2.a_2, Bundleable.Creator<Bundleable> {

    override fun a_7(): Any? {
        return com.criteo.publisher.e0.b_2()
    }

    override fun apply(obj: Any?): Any? {
        // A non-tl_2 argument throws ClassCastException before delegating.
        return com.applovin.impl.sdk.ad.b_2.C(obj as tl_2)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Always produces a StarRating, whatever Bundleable the caller expects.
        return StarRating.CREATOR.fromBundle(bundle)
    }

    override fun a(segment: i_2, value: Any?): Boolean {
        return d_2.f(segment, value)
    }

    companion object {
        @JvmStatic
        fun substringOf(n: Int, n1: Int, i: Int, s: String): String {
            // Start is i and end is n + n1, e.g. "abcdef" with i=1, n=2, n1=2 gives "bcd"; throws
            // if the end exceeds the length or precedes i.
            return s.substring(startIndex = i, endIndex = n + n1)
        }

        @JvmStatic
        fun buildString(i: Int, s: String, expression: String): String {
            // i only sets the initial capacity; the result is just s.
            val sb = StringBuilder(i)
            sb.append(s)
            val result = sb.toString()
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun logErrorAndNewBuilder(iException: Exception, s: String): StringBuilder {
            // The exception goes to i9_2.d().a; the returned builder is new and seeded with s.
            i9_2.d().a(iException)
            return StringBuilder(s)
        }

        @JvmStatic
        fun appendToBuffer(sb: StringBuilder, i: Int, s: String, sbOut: StringBuffer, s2: String): StringBuilder {
            // Mutates the caller's sb. For example, sb "x=", i=5, s=";" appends "x=5;" to sbOut
            // and returns a builder holding s2.
            sb.append(i)
            sb.append(s)
            sbOut.append(sb.toString())
            return StringBuilder(s2)
        }

        @JvmStatic
        fun lookupMember(cls: Class<*>, s: String, s2: String, i: Int, miscHelpers: ReflectionFactory): KProperty1<*, *> {
            // The class, name s, signature s2 and flags i form the reference that the given
            // factory turns into a KProperty1.
            return miscHelpers.property1(PropertyReference1Impl(cls, s, s2, i))
        }

    }
}
