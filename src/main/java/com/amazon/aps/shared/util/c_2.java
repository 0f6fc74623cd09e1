/*
 * Runs one of several deferred calls chosen by a kind code; the heaviest, kind 3, fetches
 * blocked-DNS settings over HTTP on whichever thread runs it. Kind 3 fills a DetectorConfig from
 * the JSON reply, stores it on the detector and then notifies the callback. Any failure instead
 * stores a default config and calls onError. The finally block closes the reader and disconnects
 * on every path, including after the early close and disconnect of the success path.
 */
package com.amazon.aps.shared.util;

import android.util.Log;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

import app.ui.listeners.DnsAdBlockDetector;

import io.sentry.DefaultTransactionPerformanceCollector;
import io.sentry.ITransaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same dispatch scheme as DispatchTask: b selects the call and c and d are cast to match it. Any b
 * outside 0, 1, 3 and 4 does nothing.
 */
public final class c_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public c_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ApsAsyncUtil.b((ApsAsyncUtil.ApsReturnRunnable) c, (ApsAsyncUtil.ApsExecutionListener) d);
                break;
            case 1:
                OnDeviceProcessingManager.a((String) c, (AppEvent) d);
                break;
            case 3: {
                // The callback may be null because both paths check it before use, but the
                // detector is dereferenced on both the success and the error path.
                DnsAdBlockDetector.ConfigCallback callback = (DnsAdBlockDetector.ConfigCallback) d;
                DnsAdBlockDetector detector = (DnsAdBlockDetector) c;
                // Loads the blocked-DNS configuration from the remote API and reports it to the callback.
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                try {
                    Log.d("DNSAdBlockDetector", "Cargando configuraci\u00f3n desde API...");
                    connection = (HttpURLConnection) new URL(network.ApiClient.baseUrl + "reels/dns")
                            .openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read are each capped at 10000 ms, and a timeout throws and lands
                    // in the catch below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestProperty("Accept", "application/json");
                    int responseCode = connection.getResponseCode();
                    // Any status other than 200, including other 2xx codes, is turned into an
                    // exception so it takes the same error path as network and parse failures.
                    if (responseCode != 200) {
                        throw new Exception("Error HTTP: " + responseCode);
                    }
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    // Lines are appended without separators, which JSON parsing tolerates since
                    // line breaks between tokens are only whitespace.
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                    reader.close();
                    JSONObject json = new JSONObject(builder.toString());
                    DnsAdBlockDetector.DetectorConfig config = new DnsAdBlockDetector.DetectorConfig();
                    // A missing blocked_dns_enabled key yields true, so detection stays on by
                    // default.
                    config.enabled = json.optBoolean("blocked_dns_enabled", true);
                    json.optString("last_updated", "");
                    json.optString("version", "1.0");
                    JSONArray domains = json.optJSONArray("blocked_domains");
                    // A missing or empty blocked_domains array leaves blockedDomains at whatever
                    // DetectorConfig sets by default.
                    if (domains != null && domains.length() > 0) {
                        ArrayList<String> domainList = new ArrayList<>();
                        for (int i = 0; i < domains.length(); i++) {
                            domainList.add(domains.getString(i));
                        }
                        config.blockedDomains = domainList;
                    }
                    // The config is stored on the detector before the callback fires, so a
                    // callback reading the detector sees the new value.
                    detector.config = config;
                    Log.d("DNSAdBlockDetector",
                            "Configuraci\u00f3n cargada: habilitado=" + config.enabled + ", dominios=" + config.blockedDomains.size());
                    if (callback != null) {
                        callback.onConfigLoaded(config);
                    }
                    connection.disconnect();
                    return;
                } catch (Exception e) {
                    Log.e("DNSAdBlockDetector", "Error cargando configuraci\u00f3n desde API: " + e.getMessage());
                    // Any failure replaces the detector's config with a new default
                    // DetectorConfig. Because the catch also covers onConfigLoaded, an exception
                    // thrown there leads to onError being called after it.
                    detector.config = new DnsAdBlockDetector.DetectorConfig();
                    if (callback != null) {
                        callback.onError("Error cargando configuraci\u00f3n: " + e.getMessage());
                    }
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                break;
            }
            case 4:
                ((DefaultTransactionPerformanceCollector) c).stop((ITransaction) d);
                break;
        }
    }
}
