package com.dalrivan.speakly.feature.community.ui.onboarding

/** Why a verification code could not be requested. */
sealed interface PhoneTokenError {
    /** The phone number already belongs to another community profile. */
    data object PhoneUsed : PhoneTokenError

    /** Any other failure, with the server's message when it sent one. */
    data class Message(val message: String?) : PhoneTokenError
}
