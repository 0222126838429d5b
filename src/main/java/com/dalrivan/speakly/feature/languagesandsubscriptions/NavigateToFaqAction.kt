/*
 * Zero-argument callback that forwards to the view model's navigator to open the FAQ.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

internal class NavigateToFaqAction(
    private val viewModel: LanguagesAndSubscriptionsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.navigator.navigateToFaq()
}
