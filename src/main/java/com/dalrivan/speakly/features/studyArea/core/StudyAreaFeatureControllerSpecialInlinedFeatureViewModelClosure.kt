/*
 * Supplies the study area controller's view model. It gets the model through ViewModelProvider on
 * the controller fragment, so the model is scoped to that fragment. It then gives the model the
 * activity intent's extras as its arguments.
 */
package com.dalrivan.speakly.features.studyArea.core

import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.FeatureControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment

class StudyAreaFeatureControllerSpecialInlinedFeatureViewModelClosure(private val controller: FeatureController) : Function0<BaseFeatureControllerViewModel> {
    override fun invoke(): BaseFeatureControllerViewModel {
        // Each call overwrites arguments with the activity's current intent extras, which can be
        // null.
        controller.getControllerFragment()?.also { featureControllerFragment ->
            return ViewModelProvider(featureControllerFragment)[StudyAreaFeatureControllerViewModel::class.java].also { viewModel ->
                viewModel.arguments = controller.activity.intent.extras
            }
        }
        // Reached only when getControllerFragment returns null, meaning no controller fragment is
        // attached yet.
        throw RuntimeException("FeatureControllerFragment not added")
    }
}
