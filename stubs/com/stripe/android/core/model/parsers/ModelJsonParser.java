// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.core.model.parsers;

import com.stripe.android.core.model.StripeModel;

import org.json.JSONObject;

/** Turns one API JSON object into a Stripe model. */
public interface ModelJsonParser<ModelType extends StripeModel> {
    ModelType parse(JSONObject json);
}
