/*
 * Toggles an interest id in interestsFlow with a cap of five, removing an id that is present and
 * adding a new one.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.flow.update

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x7x1(
    private val viewModel: CommunityProfileSetupViewModel
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        val id = value
        viewModel.interestsFlow.update { current ->
            when {
                current.contains(id) -> current - id
                // When five ids are already held, a new id is ignored.
                current.size < 5 -> current + id
                else -> current
            }
        }
    }
}
