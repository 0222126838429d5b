package com.dalrivan.speakly.features.studyArea.core

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment

/**
 * Pop callback taking the fragment popped from and the new top, which may be null when nothing
 * remains.
 */
internal object StudyAreaFeatureControllerPopTopFragmentClosure: Function2<Fragment, Fragment?, Unit> {

    override fun invoke(
        previousFragment: Fragment,
        topFragment: Fragment?,
    ) {
        onFragmentPopped(previousFragment, topFragment)
    }

    // Notifies the study area when it is on top again after a pop
    fun onFragmentPopped(previousFragment: Fragment, topFragment: Fragment?) {
        // A null or non-study-area top is ignored; previousFragment is not used.
        if (topFragment is StudyAreaFragment) {
            topFragment.onReturnedToTop()
        }
    }
}
