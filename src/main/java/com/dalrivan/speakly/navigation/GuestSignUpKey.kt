/*
 * Navigation key for the guest sign-up screen, carrying its launch options.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class GuestSignUpKey : NavKey {

    /**
     * Both flags default to false, so only source is required.
     */
    @Serializable
    data class GuestSignUpScreenKey(
        val source: String,
        val redirectToClassroomOnBack: Boolean = false,
        val communityOnboarding: Boolean = false
    ) : GuestSignUpKey()
}
