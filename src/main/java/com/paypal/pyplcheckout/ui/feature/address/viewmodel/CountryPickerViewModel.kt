/*
 * Backs a country picker: onCreate fetches billing-address countries and starts collecting the
 * stored selected country, both in viewModelScope. The full list is kept apart from a filtered
 * list that search text narrows. State stays Initial until a successful fetch creates Display, and
 * later selection or search changes only modify Display. Selecting or closing clears the search
 * and posts a Close event.
 */
package com.paypal.pyplcheckout.ui.feature.address.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.paypal.pyplcheckout.R
import com.paypal.pyplcheckout.data.model.pojo.Territory
import com.paypal.pyplcheckout.domain.address.FetchBillingAddressCountriesUseCase
import com.paypal.pyplcheckout.domain.address.GetSelectedCountryUseCase
import com.paypal.pyplcheckout.domain.address.SetSelectedCountryUseCase
import com.paypal.pyplcheckout.instrumentation.amplitude.models.DeviceInfo
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.paypal.pyplcheckout.ui.string.StringLoader
import com.paypal.pyplcheckout.ui.utils.MutableLiveState
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class CountryPickerViewModel(
    private val fetchBillingAddressCountriesUseCase: FetchBillingAddressCountriesUseCase,
    private val setSelectedCountryUseCase: SetSelectedCountryUseCase,
    private val getSelectedCountryUseCase: GetSelectedCountryUseCase,
    private val deviceInfo: DeviceInfo,
    private val stringLoader: StringLoader
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val DEFAULT_SELECTED_COUNTRY = "US"
        private const val EMPTY_STRING = ""
    }

    // Business states
    private val _countries = MutableLiveData<List<Territory>>()
    /**
     * Subset of _countries that matches the current search text.
     */
    private val _countriesToDisplay = MutableLiveData<List<Territory>>()
    private val _selectedCountry = MutableLiveData<String>()
    private val _searchText = MutableLiveData<CharSequence>()

    // Events
    private val _countryPickerEvent = SingleLiveEvent<CountryPickerEvent>()
    val countryPickerEvent: LiveData<CountryPickerEvent> = _countryPickerEvent

    // State
    private val _countryPickerState = MutableLiveState<CountryPickerState>(CountryPickerState.Initial)
    val countryPickerState: LiveData<CountryPickerState> = _countryPickerState

    // Errors
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private fun collectSelectedCountry() = viewModelScope.launch {
        getSelectedCountryUseCase().collect { selectedCountry ->
            _selectedCountry.postValue(selectedCountry)
            _countryPickerState.update {
                when (it) {
                    CountryPickerState.Initial -> it
                    is CountryPickerState.Display -> it.copy(selectedCountry = selectedCountry)
                }
            }
        }
    }

    private fun fetchCountries() {
        viewModelScope.launch {
            // Missing device locale data falls back to "US" and "en".
            val countryCode = deviceInfo.country ?: DEFAULT_SELECTED_COUNTRY
            val languageCode = deviceInfo.language ?: "en"
            val result = fetchBillingAddressCountriesUseCase(
                countryCode,
                languageCode,
                PEnums.StateName.NATIVE_ADD_CARD
            )
            // Only the success flag and list are passed on, so the failure's exception is dropped
            // and just a generic message is shown.
            updateCountries(result.isSuccess, result.getOrNull())
        }
    }

    private fun resetSearchText() {
        onSearchTextChanged(EMPTY_STRING)
    }

    private fun updateCountries(isSuccess: Boolean, countries: List<Territory>?) {
        if (isSuccess) {
            // A successful result with a null list changes nothing, leaving the state Initial.
            if (countries != null) {
                _countries.postValue(countries)
                _countriesToDisplay.postValue(countries)
                _countryPickerState.update {
                    // postValue applies later on the main thread, so a just-posted selection may
                    // not be visible yet and "US" is used instead.
                    CountryPickerState.Display(countries, _selectedCountry.value ?: DEFAULT_SELECTED_COUNTRY)
                }
            }
        } else {
            _errorMessage.postValue(stringLoader.getString(R.string.paypal_checkout_generic_network_error))
        }
    }

    fun close() {
        resetSearchText()
        _countryPickerEvent.postValue(CountryPickerEvent.Close)
    }

    /**
     * Both start concurrently, so the fetch may complete before or after the first
     * selected-country value.
     */
    override fun onCreate(owner: LifecycleOwner) {
        fetchCountries()
        collectSelectedCountry()
    }

    fun onSearchTextChanged(searchText: CharSequence) {
        _searchText.postValue(searchText)
        // Case-insensitive substring match: "un" keeps "United States" and "Tunisia", and an empty
        // string keeps every country. Before _countries holds a list this is null, which becomes
        // an empty list below.
        val countriesToDisplay = _countries.value?.filter { it.name.contains(searchText, true) }
        _countriesToDisplay.postValue(countriesToDisplay)
        _countryPickerState.update {
            when (it) {
                CountryPickerState.Initial -> it
                is CountryPickerState.Display -> it.copy(countriesToDisplay ?: emptyList())
            }
        }
    }

    /**
     * The choice is stored through the use case and reaches the state only via the collector
     * started in collectSelectedCountry.
     */
    fun selectCountry(countryCode: String) {
        setSelectedCountryUseCase(countryCode)
        // Clearing the search first means the picker shows the full list if it is opened again.
        resetSearchText()
        _countryPickerEvent.postValue(CountryPickerEvent.Close)
    }
}
