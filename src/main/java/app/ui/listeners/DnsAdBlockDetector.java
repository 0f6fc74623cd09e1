/*
 * Runs ad-block detection work on one background thread, gated by a config whose enabled flag
 * starts true. loadConfigAndDetect queues a config task (c_2) with a wrapper callback. On success
 * or on error, the wrapper first forwards to the caller's optional callback and then calls detect,
 * which queues the jz_2 task on the same executor. The executor is single-threaded, so queued
 * tasks run one at a time in submission order.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.applovin.impl.jz_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DnsAdBlockDetector {
    public static final String[] BLOCKED_DOMAINS = {
            "doubleclick.net",
            "googleadservices.com"
    };

    public interface DetectionCallback {
    }

    public interface ConfigCallback {
        void onConfigLoaded(DetectorConfig config);

        void onError(String error);
    }

    public static final class DetectorConfig {
        public boolean enabled = true;
        /**
         * Arrays.asList gives a fixed-size list backed by the static BLOCKED_DOMAINS array.
         * Calling add or remove throws, and set writes through to that shared array.
         */
        public List<String> blockedDomains = Arrays.asList(BLOCKED_DOMAINS);
    }

    public final ExecutorService executor;
    public final Context context;
    public Dialog dialog;
    public DetectorConfig config;

    public DnsAdBlockDetector(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.config = new DetectorConfig();
    }

    public final void detect(DetectionCallback detectionCallback) {
        // The flag is read when detect is called, not when the queued task runs. When detection is
        // disabled, nothing is queued and the detection callback is not used.
        if (!this.config.enabled) {
            Log.d("DNSAdBlockDetector", "Detección de DNS deshabilitada por configuración");
            return;
        }
        this.executor.execute(new jz_2(4, this, detectionCallback));
    }

    public final void loadConfigAndDetect(DetectionCallback detectionCallback, ConfigCallback configCallback) {
        this.executor.execute(new com.amazon.aps.shared.util.c_2(3, this, new ConfigCallback() {
            @Override
            public final void onError(String error) {
                // An error still leads to detection below, which runs with whatever config the
                // detector holds at that moment.
                Log.w("DNSAdBlockDetector", "Error cargando configuración, usando valores por defecto");
                ConfigCallback callback = configCallback;
                if (callback != null) {
                    callback.onError(error);
                }
                DnsAdBlockDetector.this.detect(detectionCallback);
            }

            @Override
            public final void onConfigLoaded(DetectorConfig config) {
                Log.d("DNSAdBlockDetector", "Configuración cargada exitosamente");
                ConfigCallback callback = configCallback;
                if (callback != null) {
                    callback.onConfigLoaded(config);
                }
                DnsAdBlockDetector.this.detect(detectionCallback);
            }
        }));
    }
}
