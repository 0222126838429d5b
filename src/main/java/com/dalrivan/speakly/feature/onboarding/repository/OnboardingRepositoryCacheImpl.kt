/*
 * Supplies an empty implementation of the cache contract, which the injector can build through its
 * no-argument constructor.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import javax.inject.Inject

class OnboardingRepositoryCacheImpl @Inject constructor() : OnboardingRepositoryCache{
}
