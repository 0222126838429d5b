/*
 * Supplies the controller's view model, scoped to its headless controller fragment, and passes it
 * the activity's intent extras.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import androidx.lifecycle.ViewModelProvider

class FeatureExtensionsFeatureViewModelClosure : () -> BaseFeatureControllerViewModel {
    lateinit var controller: FeatureController
    override fun invoke(): BaseFeatureControllerViewModel {
        return controller.getControllerFragment()
            ?.run {
                ViewModelProvider(this)[BaseFeatureControllerViewModel::class.java]
                    .apply { setArguments(controller.activity.intent.extras) }
            }
            ?: throw RuntimeException("FeatureControllerFragment not added")
    }
}
