package com.applovin.impl;

import android.util.Log;

import app.ui.listeners.DnsAdBlockDetector;

import java.net.InetAddress;

/**
 * The app's own merged runnable (not an AppLovin class): kind selects the call, target and
 * argument are cast to match it. Only kind 4 is used: DnsAdBlockDetector's detection run.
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
                // with a sinkhole address (0.0.0.0 / loopback) or not at all.
                DnsAdBlockDetector detector = (DnsAdBlockDetector) target;
                boolean blocked = false;
                for (String domain : detector.config.blockedDomains) {
                    try {
                        InetAddress address = InetAddress.getByName(domain);
                        if (address.isAnyLocalAddress() || address.isLoopbackAddress()) {
                            blocked = true;
                        }
                    } catch (Exception e) {
                        blocked = true;
                    }
                }
                Log.d("DNSAdBlockDetector", "DNS bloqueador detectado: " + blocked);
                break;
            }
            default:
                break;
        }
    }
}
