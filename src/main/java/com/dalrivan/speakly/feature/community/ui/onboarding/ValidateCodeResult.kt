/*
 * Outcome of checking a code: the checked code with an isGuest flag, or the Throwable that caused
 * failure.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

sealed class ValidateCodeResult {
    data class Success(
        val code: String,
        val isGuest: Boolean
    ) : ValidateCodeResult()

    data class Error(
        val throwable: Throwable
    ) : ValidateCodeResult()
}
