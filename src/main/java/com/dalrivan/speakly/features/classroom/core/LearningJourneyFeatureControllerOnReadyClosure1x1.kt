/*
 * Function object that takes a Fragment and, when called, has the learning journey controller
 * navigate for the FromClassroomBack action.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction

internal class LearningJourneyFeatureControllerOnReadyClosure1x1(private val controller: LearningJourneyFeatureController) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        navigateBack(fragment)
    }

    private fun navigateBack(fragment: Fragment) {
        // Routing goes through the controller's navigation helper with the back action, whichever
        // fragment triggered it.
        controller.navigateFromControllerForAction(FromClassroomBack)
    }
}
