/*
 * Wraps one deferred action in a Runnable so it can be posted to a thread or handler, and first
 * and second are only read once run executes. For type 4 it builds, sizes and shows the detector's
 * dialog, then stores it on the detector so later runs can tell whether one is already visible.
 */
package com.amazon.aps.shared.util

import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.elvatia.R
import app.ui.listeners.DnsAdBlockDetector
import app.misc.MultiTypeHandler

/**
 * type selects how first and second are cast: 0 an APS async task, 4 the DNS ad-block dialog, 5 the
 * Sentry options' dist; other types do nothing.
 */
class e_2(@JvmField val type: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Runnable {
    override fun run() {
        if (type == 0) {
            ApsAsyncUtil.c(
                (first as ApsAsyncUtil.ApsReturnRunnable?),
                (second as ApsAsyncUtil.ApsExecutionListener?)
            )
        } else if (type == 4) {
            val detector = first as DnsAdBlockDetector
            // Building is skipped while a dialog is showing, so repeated runs don't stack dialogs.
            if (detector.dialog == null || !detector.dialog!!.isShowing) {
                val context = detector.context
                detector.dialog = Dialog(context)
                detector.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                detector.dialog!!.setContentView(R.layout.dialog_dns_detection)
                // Back presses and touches outside the dialog won't dismiss it.
                detector.dialog!!.setCancelable(false)
                val lp =
                    MultiTypeHandler.createColoredLayoutParams(detector.dialog!!.window, 0)
                // Starts from the window's current attributes, so only the width, height and
                // gravity change.
                lp.copyFrom(detector.dialog!!.window!!.attributes)
                // On a screen 1080 pixels wide, 1080 × 0.95 gives 1026. toInt truncates, so a
                // width of 1081 also gives 1026.
                lp!!.width =
                    (context.resources.displayMetrics.widthPixels * 0.95).toInt() // set width to 95% of screen width
                lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp!!.gravity = Gravity.CENTER
                val dnsTextView = detector.dialog!!.findViewById<TextView>(R.id.tv_dialog_details)!!
                val btnRestartApp = detector.dialog!!.findViewById<TextView>(R.id.btn_restart_app)!!
                dnsTextView.text = second as String?
                btnRestartApp.setOnClickListener(
                    androidx.mediarouter.app.b_2(
                        detector,
                        4
                    )
                )
                detector.dialog!!.show()
                // The copied and resized attributes are applied to the window after show().
                detector.dialog!!.window!!.attributes = lp!!
            }
        } else if (type == 5) {
            val optionsCache = first as io.sentry.cache.PersistingOptionsObserver
            val str = second as String?
            optionsCache.setDist(str)
        }
    }
}
