package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.ui.listeners.DnsAdBlockDetector;

import com.amazon.aps.shared.util.e_2;
import com.elvatia.R;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own merged runnable (not an AppLovin class): kind selects the call, target and
 * argument are cast to match it. Only kind 4 is used: DnsAdBlockDetector's detection run, which
 * shows the detector's dialog when the DNS blocks ad domains.
 */
public final class jz_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public jz_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // Looks up each blocked domain of the loaded config: an ad-blocking DNS answers
                // with a sinkhole address (0.0.0.0 / loopback). A name that does not resolve at all
                // says nothing (no network, or no such name), so it does not count.
                DnsAdBlockDetector detector = (DnsAdBlockDetector) target;
                List<String> blocked = new ArrayList<>();
                for (String domain : detector.config.blockedDomains) {
                    try {
                        InetAddress address = InetAddress.getByName(domain);
                        if (address.isAnyLocalAddress() || address.isLoopbackAddress()) {
                            blocked.add(domain);
                        }
                    } catch (Exception e) {
                        Log.d("DNSAdBlockDetector", "Sin respuesta para " + domain);
                    }
                }
                Log.d("DNSAdBlockDetector", "DNS bloqueador detectado: " + !blocked.isEmpty());
                // A blocking DNS is told on the main thread, in the detector's dialog with its
                // restart button (com.amazon.aps.shared.util.e_2 type 4).
                if (!blocked.isEmpty()) {
                    String details = detector.context.getString(R.string.dns_blocker_detected, TextUtils.join(", ", blocked));
                    new Handler(Looper.getMainLooper()).post(new e_2(4, detector, details));
                }
                break;
            }
            default:
                break;
        }
    }
}
