/*
 * Serves as an RxJava consumer and function and as an ExoPlayer track-selection listener, with the
 * constructor's type choosing how apply converts its input. accept logs an impressions-store read
 * failure from a Throwable. The companion offers small static helpers: hash mixing, remaining
 * string length, a window background colour, and string assembly into a buffer or an IronLog
 * verbose message.
 */
package app.misc

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.applovin.impl.kx_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.trackselection.u_2
import com.google.firebase.inappmessaging.internal.Logging
import com.ironsource.mediationsdk.logger.IronLog
import kotlin.jvm.internal.Intrinsics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects

class MultiTypeHandler(type : Int) : TrackSelector.InvalidationListener, Consumer<Any>, Function<Any, Any> {

    @JvmField
    val type: Int

    init {
        this.type = type
    }

    override fun accept(obj: Any) {
        // A Throwable with no message logs the text "null"; a non-Throwable argument throws
        // ClassCastException.
        Logging.c(StringBuilder("Impressions store read fail: ").append((obj as Throwable).message).toString())
    }

    override fun apply(obj: Any): Any {
        // Type 1 delegates to AppLovinNativeAdImpl.x; every other value treats obj as a List.
        when (this.type) {
            1 -> return AppLovinNativeAdImpl.x(obj)
            else -> {
                val list = obj as List<Any?>
                val bufferSize = Observable.bufferSize()
                Objects.requireNonNull(list, "source is null")
                val source = Observable.fromIterable(list as List<Any>)
                val mapper = kx_2()
                // Each element is mapped through a new kx_2; toList yields a Single of the mapped
                // list, and nothing runs until it is subscribed.
                val transformed = source.map(mapper)
                return transformed.toList()
            }
        }
    }

    override fun onRendererCapabilitiesChanged(renderer: Renderer) {
        u_2.a(this, renderer)
    }

    override fun onTrackSelectionsInvalidated() {
    }

    companion object {

        @JvmStatic
        fun combineHash(i: Int, i2: Int, settingsBaseBinding: Any): Int {
            // For example, hashCode 10, i=3, i2=31 gives (10+3)*31 = 403; large values wrap on Int
            // overflow.
            return (settingsBaseBinding.hashCode() + i) * i2
        }

        @JvmStatic
        fun remainingLength(i : Int, str: String?, expression: String): Int {
            // A null str throws here, so the !! below never sees null. "hello" with i=2 gives 3; i
            // beyond the length gives a negative result.
            Intrinsics.checkNotNullExpressionValue(str, expression)
            return str!!.length - i
        }

        @JvmStatic
        fun createColoredLayoutParams(window: Window?, i: Int): WindowManager.LayoutParams {
            // A null window throws NullPointerException. The returned params are fresh defaults,
            // not the window's attributes.
            window!!.setBackgroundDrawable(ColorDrawable(i))
            return WindowManager.LayoutParams()
        }

        /** Same as createColoredLayoutParams (the name the pyplcheckout ClickDispatcher uses). */
        @JvmStatic
        fun of(window: Window?, i: Int): WindowManager.LayoutParams {
            return createColoredLayoutParams(window, i)
        }

        @JvmStatic
        fun appendPairToBuffer(sb: StringBuilder, s: String, s2: String, sbOut: StringBuffer, s3: String): StringBuilder {
            // For example, sb "a", s "b", s2 "c" appends "abc" to sbOut; sb keeps that content and
            // the new builder holds s3.
            sb.append(s)
            sb.append(s2)
            sbOut.append(sb.toString())
            return StringBuilder(s3)
        }

        @JvmStatic
        fun singletonMap(key: String, value: Map<*, *>): Map<*, *> {
            // The map is read-only and has exactly one entry.
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun logVerbose(sb : StringBuilder, s: String, s2: String, ironLog: IronLog) {
            // Mutates the caller's sb before logging its whole content.
            sb.append(s)
            sb.append(s2)
            ironLog.verbose(sb.toString())
        }
    }
}
