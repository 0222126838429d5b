/*
 * Resolves FeatureFlags from Koin on each call. A non-null qualifierName becomes a named
 * qualifier, and null requests the unqualified binding.
 */
package com.dalrivan.speakly.features.onboarding.view

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags

import org.koin.core.qualifier.named

class StartTrialFragmentSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?,
) : () -> FeatureFlags by {
    getKoin().get(
        FeatureFlags::class,
        qualifier = qualifierName?.let { named(it) },
        parameters = null,
    )
}
