/*
 * Navigation callbacks that the results view model calls for back and practice.
 */
package com.dalrivan.speakly.features.results.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface ResultsFeatureActions : FeatureActions {
    fun navigateBack()
    fun navigateToPractice()
}
