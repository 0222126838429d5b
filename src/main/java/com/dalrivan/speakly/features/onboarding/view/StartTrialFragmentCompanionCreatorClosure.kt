/*
 * Supplies a factory function that builds a new StartTrialFragment on every call.
 */
package com.dalrivan.speakly.features.onboarding.view

internal object StartTrialFragmentCompanionCreatorClosure : () -> StartTrialFragment by { StartTrialFragment() }
