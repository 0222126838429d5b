/*
 * Inflates the auth screen's view binding as a three-argument function, passing the inflater, the
 * optional parent and the attach flag straight to FragmentAuthBinding.inflate.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentAuthBinding

internal object AuthFragmentClosure: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAuthBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAuthBinding {
        return FragmentAuthBinding.inflate(inflater, parent, attachToParent)
    }
}
