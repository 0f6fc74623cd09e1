package util

import androidx.databinding.ObservableBoolean
import javax.inject.Inject

/**
 * The discover screen's bound state (FragmentSearchBinding's variable): whether past searches
 * exist to show.
 */
class SearchUiState @Inject constructor() {
    val hasSuggestions = ObservableBoolean()
}
