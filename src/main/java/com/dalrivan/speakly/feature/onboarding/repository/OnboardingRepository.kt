package com.dalrivan.speakly.feature.onboarding.repository

/**
 * Declares no members, so implementing it requires nothing and callers get no operations through
 * this type.
 */
interface OnboardingRepository {

}
