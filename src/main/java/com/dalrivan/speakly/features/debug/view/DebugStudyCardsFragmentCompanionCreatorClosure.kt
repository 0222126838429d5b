/*
 * A stateless function object that builds a new DebugStudyCardsFragment on every call.
 */
package com.dalrivan.speakly.features.debug.view

internal object DebugStudyCardsFragmentCompanionCreatorClosure : () -> DebugStudyCardsFragment {
    override fun invoke(): DebugStudyCardsFragment = DebugStudyCardsFragment()
}
