// Stand-in for the partner token response of PayPal's authentication SDK (part of com.paypal.checkout:android-sdk),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.platform.authsdk.partnerauth.lls.domain;

import com.google.gson.annotations.SerializedName;

/** The OAuth token PayPal's token endpoint returns. */
public final class TokenResponse {
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("expires_in")
    public long expiresIn;
}
