/*
 * Opens the results feature in this activity and, on back, returns to the classroom; any other
 * action is ignored.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.results.core.FromMyResultsBack
import com.dalrivan.speakly.features.results.core.ResultsFeatureController
import com.dalrivan.speakly.features.results.core.ToMyResults
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction

fun FeatureActivity.navigateMyResults(navAction: NavAction) {
    when (navAction) {
        ToMyResults -> navigateWithFeature(navAction) {
            ResultsFeatureController(
                this,
                contentId,
                containerId
            )
        }
        // On a bottom-navigation host tab 0 is selected before the classroom starts, so the tab
        // bar matches it; other hosts skip the selection.
        FromMyResultsBack -> {
            (this as? BottomNavigationActivityI)?.selectTab(0)
            startActivityForAction(ToClassroom)
        }
    }
}
