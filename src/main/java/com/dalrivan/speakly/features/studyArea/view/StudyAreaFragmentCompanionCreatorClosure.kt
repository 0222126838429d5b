/*
 * A factory function that builds a new StudyAreaFragment with no arguments on each call.
 */
package com.dalrivan.speakly.features.studyArea.view

internal object StudyAreaFragmentCompanionCreatorClosure : () -> StudyAreaFragment {

    override fun invoke(): StudyAreaFragment {
        return StudyAreaFragment()
    }
}
