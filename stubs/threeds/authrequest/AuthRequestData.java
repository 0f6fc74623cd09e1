// Stand-in for the challenge response data of the Stripe 3DS2 SDK (part of com.stripe:stripe-android), which no
// registry here serves: only the members the app's copy of the 3DS2 request checks uses.
package threeds.authrequest;

import java.util.List;

/** Fields of a 3DS2 challenge response, as read from its JSON. */
public final class AuthRequestData {
    public String threeDsServerTransId;
    public String acsCounterAtoS;
    public String acsTransId;
    public String transStatus;
    public String transStatusReason;
    public String messageVersion;
    public String sdkTransId;
    public String deviceChannel;
    public String submitAuthenticationLabel;
    public String challengeInfoText;
    public List<Object> challengeSelectInfo;
    public String oobContinueLabel;
    public String acsHtml;

    public String getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public String getAcsTransId() {
        return acsTransId;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusReason() {
        return transStatusReason;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getSdkTransId() {
        return sdkTransId;
    }

    public String getDeviceChannel() {
        return deviceChannel;
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public String getChallengeInfoText() {
        return challengeInfoText;
    }

    public List<Object> getChallengeSelectInfo() {
        return challengeSelectInfo;
    }

    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    public String getAcsHtml() {
        return acsHtml;
    }
}
