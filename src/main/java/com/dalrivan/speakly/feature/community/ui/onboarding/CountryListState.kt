/*
 * Tracks fetching the country list: still loading, loaded with its CountryCode entries, or failed
 * with no further detail.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

sealed class CountryListState {
    data object Loading : CountryListState()
    data class Loaded(val countries: List<CountryCode>) : CountryListState()
    data object Error : CountryListState()
}
