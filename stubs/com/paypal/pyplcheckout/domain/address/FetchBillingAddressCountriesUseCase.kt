// Stand-in for the billing countries use case of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.domain.address

import com.paypal.pyplcheckout.data.model.pojo.Territory
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import java.util.Locale

/** Lists the countries a billing address may be in, named in the given language, from the device's locale data. */
class FetchBillingAddressCountriesUseCase {
    suspend operator fun invoke(countryCode: String, languageCode: String, stateName: PEnums.StateName): Result<List<Territory>> {
        val language = Locale(languageCode)
        return Result.success(
            Locale.getISOCountries()
                .map { Territory(it, Locale("", it).getDisplayCountry(language)) }
                .sortedBy { it.name }
        )
    }
}
