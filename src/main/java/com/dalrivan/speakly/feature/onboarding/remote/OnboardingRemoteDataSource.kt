package com.dalrivan.speakly.feature.onboarding.remote

/**
 * Declares no members, so implementations owe nothing to this type.
 */
interface OnboardingRemoteDataSource {

}
