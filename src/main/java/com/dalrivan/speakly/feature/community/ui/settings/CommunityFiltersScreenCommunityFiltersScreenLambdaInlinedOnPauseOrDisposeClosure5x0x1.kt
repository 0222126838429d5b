/*
 * Pause or dispose result whose effect does nothing, so nothing is cleaned up at that point.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class CommunityFiltersScreenCommunityFiltersScreenLambdaInlinedOnPauseOrDisposeClosure5x0x1 :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
