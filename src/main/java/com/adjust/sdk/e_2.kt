/*
 * Groups several unrelated callbacks in one class, and each one forwards a single call to another
 * component with no state shared between them. Volley errors are dropped, while apply and accept
 * cast their argument and pass it on. The companion adds static helpers. One builds RelativeLayout
 * params with a single rule. The rest join values in a StringBuilder: buildString wraps
 * buildStringBuilder, and the append helpers write into a builder the caller owns and return its
 * whole text.
 */
package com.adjust.sdk

import android.widget.RelativeLayout
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.a7_2
import com.applovin.impl.r4_2
import com.applovin.impl.tl_2
import com.criteo.publisher.s_2
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.inmobi.media.d5_2
import handlers.HandlerSet
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

class e_2 : Response.ErrorListener, r4_2, s_2.a_2,
    HandlerSet.Handler {
    /**
     * Errors are dropped here: nothing is logged, retried or passed on.
     */
    override fun onErrorResponse(error: VolleyError?) {}

    override fun a_7(): Any {
        return com.criteo.publisher.m0.f_2()
    }

    override fun apply(t: Any?): Any? {
        // A null t passes the nullable cast, but an argument of any other type throws
        // ClassCastException.
        return com.applovin.impl.sdk.ad.b_2.N(t as tl_2?)
    }

    override fun accept(t: Any?) {
        (t as a7_2.a_2).c()
    }

    companion object {
        @JvmStatic
        fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // The one-argument addRule suits verbs that need no anchor view, such as
            // RelativeLayout.CENTER_IN_PARENT.
            params.addRule(rule)
            return params
        }

        @JvmStatic
        fun buildStringBuilder(code: Int, prefix: String?, first: String?, second: String?, suffix: String?): StringBuilder {
            // Appends in the order prefix, first, second, code, suffix: code 7 with "a", "b",
            // null, "d" gives "abnull7d", because appending a null writes "null".
            return StringBuilder(prefix).append(first).append(second).append(code).append(suffix)
        }

        @JvmStatic
        fun buildString(code: Int, prefix: String?, first: String?, second: String?, suffix: String?): String {
            return buildStringBuilder(code, prefix, first, second, suffix).toString()
        }

        @JvmStatic
        fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndText(text: String?, builder: StringBuilder, flag: Boolean): String {
            // The flag goes in before the text: builder "x", flag true and text " ok" return
            // "xtrue ok".
            builder.append(flag)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun sendIdentifier(name: String?, sink: d5_2, value: String?) {
            val identifier = com.inmobi.ads.controllers.a_2.j()
            // Fails with the caller's message when no identifier is available.
            Intrinsics.checkNotNullExpressionValue(identifier, name)
            // This line runs only when the check passed, so the sink always gets a non-null
            // identifier along with value.
            sink.c(identifier, value)
        }
    }
}
