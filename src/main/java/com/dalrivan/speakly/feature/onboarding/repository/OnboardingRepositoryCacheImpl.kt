package com.dalrivan.speakly.feature.onboarding.repository

/**
 * Its interface requires no members, so this class holds no state and adds no behaviour beyond
 * Any.
 */
class OnboardingRepositoryCacheImpl : OnboardingRepositoryCache{
}
