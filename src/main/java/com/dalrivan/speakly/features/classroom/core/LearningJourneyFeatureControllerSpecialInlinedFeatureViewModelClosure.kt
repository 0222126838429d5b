/*
 * Supplies the classroom view model on demand from a ViewModelProvider scoped to the controller's
 * fragment.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment

// Resolves the controller's view model from its fragment and hands it the activity's extras.
class LearningJourneyFeatureControllerSpecialInlinedFeatureViewModelClosure(private val controller: FeatureController) : () -> ClassroomFeatureControllerViewModel {
    /**
     * Throws RuntimeException when getControllerFragment returns null, so invoke this only after
     * that fragment is added.
     */
    override fun invoke(): ClassroomFeatureControllerViewModel = controller
        .getControllerFragment()
        ?.let {
            // The intent extras are reassigned to the model on every call.
            ViewModelProvider(it)
                .get(ClassroomFeatureControllerViewModel::class.java)
                .apply { arguments = controller.activity.intent.extras }
        } ?: throw RuntimeException("FeatureControllerFragment not added")
}
