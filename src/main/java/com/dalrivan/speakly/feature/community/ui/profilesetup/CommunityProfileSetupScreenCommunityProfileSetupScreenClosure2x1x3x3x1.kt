/*
 * Day field handler: it keeps only digits, at most the first two, and passes them to
 * updateDateField as Day; "a1b23" becomes "12".
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x3x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        val filtered = value.filter { it.isDigit() }.take(2)
        viewModel.updateDateField(CommunityProfileSetupViewModel.DateField.Day, filtered)
    }
}
