/*
 * Year field handler: it drops non-digit characters, keeps the first four that remain, and passes
 * them to updateDateField as Year; "19a845" gives "1984".
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x5x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        val filtered = value.filter { it.isDigit() }.take(4)
        viewModel.updateDateField(CommunityProfileSetupViewModel.DateField.Year, filtered)
    }
}
