/*
 * Looks up FeatureFlags in the component's Koin container on demand, so callers can hold it as a
 * plain no-argument function.
 */
package com.dalrivan.speakly.mainMenu

import android.content.ComponentCallbacks
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [FeatureFlags] from Koin for the given component. */
class FeatureFlagsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeatureFlags {
    /**
     * A null qualifier or parameters resolves the default definition with no parameters.
     */
    override fun invoke(): FeatureFlags = callbacks.getKoin().get<FeatureFlags>(qualifier, parameters)
}
