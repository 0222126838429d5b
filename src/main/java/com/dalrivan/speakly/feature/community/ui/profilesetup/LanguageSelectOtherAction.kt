/*
 * Each invocation forwards the stored language to onSelect, with nothing else done or kept.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class LanguageSelectOtherAction(
    val onSelect: (CommunityProfileSetupViewModel.ProfileLanguage) -> Unit,
    val language: CommunityProfileSetupViewModel.ProfileLanguage
) : () -> Unit {
    override fun invoke() {
        onSelect(language)
    }
}
