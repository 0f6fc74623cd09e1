/*
 * Declares a Retrofit call that posts form-encoded fields to the OAuth2 token endpoint and returns
 * the raw Response wrapping a TokenResponse.
 */
package auth.partner

import com.paypal.platform.authsdk.partnerauth.lls.domain.TokenResponse

import retrofit2.Response

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface PartnerAuthApi {
    /**
     * Callers pass each form field and extra header through the two maps.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/v1/oauth2/token")
    @FormUrlEncoded
    suspend fun requestToken(
        @FieldMap tokenRequest: HashMap<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<TokenResponse>
}
