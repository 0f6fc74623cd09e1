// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), which cannot run here: only the
// members this app's merged callbacks use.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces the active experiments (the SDK's replaceAllExperiments). */
    public void c(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) throw new IllegalArgumentException("The replacementExperiments list is null.");
        experiments.clear();
        experiments.addAll(replacementExperiments);
    }
}
