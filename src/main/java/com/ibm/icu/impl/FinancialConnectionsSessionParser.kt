/*
 * Parses a JSON object into a FinancialConnectionsSession. The companion holds separate static
 * helpers: packing a float and a flag into a Long, matching zero-terminated bytes against a
 * string, choosing a Backend, and a device check. Of these, only shouldUseWorkaround reads shared
 * state, the overrideEnabled field.
 */
package com.ibm.icu.impl

import backend.AlternateBackend
import backend.Backend
import backend.DefaultBackend
import com.google.android.exoplayer2.util.Util
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.FinancialConnectionsSession
import app.json.JsonUtils
import org.json.JSONObject
import com.stripe.android.core.model.parsers.ModelJsonParser

class FinancialConnectionsSessionParser : ModelJsonParser<StripeModel> {

    /**
     * Only the client_secret and id keys are read, and any other keys in json are ignored.
     */
    override fun parse(json: JSONObject): StripeModel {
        return FinancialConnectionsSession(
            JsonUtils.optString("client_secret", json),
            JsonUtils.optString("id", json)
        )
    }

    companion object {

        /**
         * This is a plain static field from Java. While it is true, shouldUseWorkaround returns
         * true on every device; when it is false, the result is true only when the manufacturer is
         * Xiaomi and the device is once.
         */
        @JvmField
        var overrideEnabled: Boolean = true

        // Float bits go into the high 32 bits, the flag into the low bit.
        @JvmStatic
        fun packFloatAndBoolean(value: Float, flag: Boolean): Long {
            val floatBits = java.lang.Float.floatToIntBits(value).toLong()
            val booleanBits = if (flag) 1L else 0L
            // Example: 1.0f has bits 0x3F800000, so with flag true the result is
            // 0x3F80000000000001. Any sign bits that toLong adds for a negative float are shifted
            // out.
            return (floatBits shl 32) or (booleanBits and 0xFFFFFFFFL)
        }

        // Compares the zero-terminated bytes starting at arrayLen with message from offset;
        // returns the offset after the match, or -1 on a mismatch.
        @JvmStatic
        fun matchAsciiBytes(message: String, clazz: ByteArray, offset: Int, arrayLen: Int): Int {
            var currentOffset: Byte
            val strOffset = message.length
            var newOffset = offset
            // The seed is non-zero so the loop is entered; the loop only leaves through its
            // returns. Example: message "abc", offset 1, and bytes 'b', 'c', 0 from arrayLen give
            // 3. Each byte is masked to 0..255 before it is compared. Bytes with no zero
            // terminator run past the array end and throw.
            currentOffset = 1
            var newArrayLen = arrayLen
            while (currentOffset.toInt() != 0) {
                val offset2 = newArrayLen + 1
                currentOffset = clazz[newArrayLen]
                if (currentOffset.toInt() == 0) {
                    return newOffset
                }
                if (newOffset == strOffset ||
                    message[newOffset].toInt() != (currentOffset.toInt() and 0xff)
                ) {
                    return -1
                }
                newOffset++
                newArrayLen = offset2
            }
            return newOffset
        }

        @JvmStatic
        fun createImplementation(): Backend {
            val instance = DefaultBackend.instance
            // A new DefaultBackend is built only when DefaultBackend.instance is null; otherwise
            // an AlternateBackend is returned.
            if (instance == null) {
                return DefaultBackend()
            }
            return AlternateBackend()
        }

        @JvmStatic
        fun shouldUseWorkaround(): Boolean {
            return if (overrideEnabled) {
                true
            } else {
                if ("Xiaomi" != Util.MANUFACTURER) {
                    return false
                }
                "once" == Util.DEVICE
            }
        }
    }
}
