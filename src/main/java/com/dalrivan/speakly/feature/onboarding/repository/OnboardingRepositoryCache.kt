/*
 * Declares an onboarding cache contract that has no members, so implementers must supply nothing.
 */
package com.dalrivan.speakly.feature.onboarding.repository

interface OnboardingRepositoryCache {
}
