/*
 * Handles a language tap by setup step: the first step sets the native language, the next two
 * toggle the code in the speaking or learning list, and later steps ignore it.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.flow.update

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x8x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (CommunityProfileSetupViewModel.ProfileLanguage) -> Unit {
    override fun invoke(language: CommunityProfileSetupViewModel.ProfileLanguage) {
        val code = language.code
        // Branches follow the declaration order of the Step constants
        when (viewModel.stepFlow.value.ordinal) {
            0 -> {
                viewModel.nativeLanguageFlow.value = code
                // The flag is set alongside the value whenever the native language is chosen here.
                viewModel.nativeLanguageLoaded = true
            }

            // The tap toggles the code, so tapping a listed code removes it and tapping it again
            // adds it back.
            1 -> viewModel.speakingLanguagesFlow.update { prev ->
                if (prev.contains(code)) prev - code else prev + code
            }

            2 -> {
                viewModel.learningLanguagesFlow.update { prev ->
                    if (prev.contains(code)) prev - code else prev + code
                }
                // Any change to the learning list clears learningDefaultsApplied.
                viewModel.learningDefaultsApplied = false
            }

            // Ordinals 3 to 7 do nothing, and any higher ordinal throws, so a new Step constant
            // needs its own branch here.
            3, 4, 5, 6, 7 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
