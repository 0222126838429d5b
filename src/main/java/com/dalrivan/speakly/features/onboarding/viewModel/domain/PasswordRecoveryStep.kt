/*
 * Names the two password recovery steps: sending a code, then setting a new password.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.domain

enum class PasswordRecoveryStep {
    SEND_CODE,
    SET_NEW_PASSWORD,
}
