// Stand-in for IdentifierSpec, the key of a form field, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.uicore.elements;

/** Names one field of a form, such as "billing_details[name]". */
public final class IdentifierSpec {
    private final String v1;

    public IdentifierSpec(String v1) {
        this.v1 = v1;
    }

    public String getV1() {
        return v1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentifierSpec && ((IdentifierSpec) other).v1.equals(v1);
    }

    @Override
    public int hashCode() {
        return v1.hashCode();
    }
}
