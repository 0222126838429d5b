/*
 * Listens to lifecycle events collected from a flow. On start it hands the back stack and resume
 * guard to restartCommunityOnboardingIfStale. On stop it marks the guard paused when the first
 * back-stack entry belongs to community onboarding, and it ignores every other event.
 */
package com.dalrivan.speakly.navigation

import androidx.lifecycle.Lifecycle
import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard
import kotlinx.coroutines.flow.FlowCollector

internal class SpeaklyNavigationCommunityOnboardingRestartEffectClosure1x1x1(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val resumeGuard: CommunityOnboardingResumeGuard
) : FlowCollector<Lifecycle.Event> {
    override suspend fun emit(value: Lifecycle.Event) {
        when (value) {
            Lifecycle.Event.ON_START ->
                restartCommunityOnboardingIfStale(savedStateNavBackStack, resumeGuard)

            Lifecycle.Event.ON_STOP -> {
                // A stop that arrives before the back stack is set up leaves the guard untouched.
                if (!savedStateNavBackStack.isBackStackInitialized()) return
                if (isCommunityOnboardingFlowKey(savedStateNavBackStack.backStack.first(), savedStateNavBackStack)) {
                    resumeGuard.markPaused()
                }
            }

            else -> Unit
        }
    }
}
