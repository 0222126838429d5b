/*
 * Combines flangs, blangs, pairings and levels into a single OnboardingInitData, passing each
 * argument through unchanged and in the same order; the three lists are star-typed, so their
 * element types are not checked here.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.OnboardingInitData

internal object OnboardingRepositoryImplLoadInitialOnboardingDataClosure : (List<*>, List<*>, AllLangPairings, List<*>) -> OnboardingInitData {
    override fun invoke(
        flangs: List<*>,
        blangs: List<*>,
        pairings: AllLangPairings,
        levels: List<*>,
    ): OnboardingInitData {
        return OnboardingInitData(
            flangs,
            blangs,
            pairings,
            levels
        )
    }
}
