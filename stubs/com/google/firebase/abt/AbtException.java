// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), which cannot run here: only the
// members this app's merged callbacks use.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
