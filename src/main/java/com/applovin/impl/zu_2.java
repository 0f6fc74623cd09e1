package com.applovin.impl;

import java.util.HashMap;

/** The app's own outlined helper (not an AppLovin class): a request parameter map with a first entry. */
public final class zu_2 {

    private zu_2() {
    }

    public static HashMap<String, String> d(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
