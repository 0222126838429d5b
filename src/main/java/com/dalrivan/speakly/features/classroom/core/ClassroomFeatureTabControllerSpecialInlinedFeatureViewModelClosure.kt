/*
 * Supplies the ClassroomFeatureControllerViewModel scoped to the controller's fragment, so
 * repeated calls against the same fragment share one instance.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.FeatureTabController
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment

class ClassroomFeatureTabControllerSpecialInlinedFeatureViewModelClosure(
    private val controller: FeatureTabController
) : (() -> ClassroomFeatureControllerViewModel) {

    override fun invoke(): ClassroomFeatureControllerViewModel {
        val fragment = controller.getControllerFragment()
        // Must only be invoked once the controller fragment is added; otherwise it throws instead
        // of returning.
        return if (fragment != null) {
            ViewModelProvider(fragment)
                .get(ClassroomFeatureControllerViewModel::class.java)
        } else {
            throw RuntimeException("FeatureControllerFragment not added")
        }
    }
}
