package com.dalrivan.speakly.libraries.speaklyCore

import androidx.fragment.app.Fragment

// onPopped callback that ignores both fragments
internal object FeatureExtensionsRemoveTopFragmentClosure : Function2<Fragment, Fragment?, Unit> {

    /**
     * Does nothing with either argument, so passing it as onPopped adds no work after a pop.
     */
    override fun invoke(poppedFragment: Fragment, newTopFragment: Fragment?) {
    }
}
