/*
 * Holds the login answer as Gson reads it from JSON. Each field maps to its snake_case key, and
 * @Expose keeps it included when the Gson instance only serializes exposed fields. Jwt is a
 * separate holder for a token's three parts.
 */
package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The login answer: an OAuth-style bearer token. */
public class TokenInfo {

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    /**
     * Boxed Integer, so a missing expires_in key leaves null rather than 0.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getTokenType() {
        return tokenType;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The only setter; the other three fields are set only by Gson.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** A JSON web token split into its three parts. */
    public static class Jwt {
        public final String header;
        public final String payload;
        public final String signature;

        public Jwt(String header, String payload, String signature) {
            this.header = header;
            this.payload = payload;
            this.signature = signature;
        }
    }
}
