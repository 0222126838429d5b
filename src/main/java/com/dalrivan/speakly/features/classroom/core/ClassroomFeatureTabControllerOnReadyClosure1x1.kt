/*
 * Callback that ignores the fragment it receives and dispatches FromClassroomBack through the
 * controller's navigateFromTabControllerForAction extension, so every call requests the same back
 * navigation.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromTabControllerForAction

internal class ClassroomFeatureTabControllerOnReadyClosure1x1(
    private val controller: ClassroomFeatureTabController
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        navigateBack(fragment)
    }

    private fun navigateBack(fragment: Fragment) {
        controller.navigateFromTabControllerForAction(FromClassroomBack)
    }
}
