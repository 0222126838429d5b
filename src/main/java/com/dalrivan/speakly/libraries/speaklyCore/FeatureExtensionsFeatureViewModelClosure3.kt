/*
 * Supplies the view model scoped directly to the given fragment, with no headless-fragment lookup.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeatureExtensionsFeatureViewModelClosure3 : () -> BaseFeatureControllerViewModel {
    /**
     * Must be assigned before invoke, or the lateinit access throws.
     */
    lateinit var fragment: Fragment
    override fun invoke(): BaseFeatureControllerViewModel {
        return ViewModelProvider(fragment)[BaseFeatureControllerViewModel::class.java]
    }
}
