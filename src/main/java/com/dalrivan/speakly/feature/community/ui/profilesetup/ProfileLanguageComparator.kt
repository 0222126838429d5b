/*
 * Orders profile languages by the natural String order of their label strings, resolved through
 * the view model's context.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

internal class ProfileLanguageComparator(
    private val viewModel: CommunityProfileSetupViewModel
) : Comparator<CommunityProfileSetupViewModel.ProfileLanguage> {
    override fun compare(
        a: CommunityProfileSetupViewModel.ProfileLanguage,
        b: CommunityProfileSetupViewModel.ProfileLanguage
    ): Int {
        val context = viewModel.context
        // Both labels are resolved again on every comparison.
        return compareValues(context.getString(a.labelRes), context.getString(b.labelRes))
    }
}
