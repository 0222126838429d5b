/*
 * Maps explore-related actions onto an ExploreFeatureController placed in the activity's content
 * container. Each build goes through navigateWithFeature, so repeating the current action resumes
 * the existing controller instead of rebuilding it. The two preselecting actions also switch a
 * bottom-navigation host to tab 2, then set the controller's starting tab and a level index read
 * from the launching intent. Actions not listed fall through the when and do nothing.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.explore.ExploreFeatureController
import com.dalrivan.speakly.features.classroom.core.ToListeningExercises
import com.dalrivan.speakly.features.classroom.core.ToLiveSituationsQ
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

fun FeatureActivity.navigateExplore(navAction: NavAction) {
    when (navAction) {
        // ToExplore and the preselecting actions are different nav actions, so moving between them
        // finishes the current explore controller and builds a new one.
        ToExplore -> navigateWithFeature(navAction) {
            ExploreFeatureController(
                supportFragmentManager,
                contentId,
                this
            )
        }
        // Tab index 2 is selected only when this activity is a bottom-navigation host; other FeatureActivity
        // hosts skip the tab switch and still open the controller.
        ToLiveSituationsQ -> {
            (this as? BottomNavigationActivityI)?.selectTab(2)
            navigateWithFeature(navAction) {
                ExploreFeatureController(
                    supportFragmentManager,
                    contentId,
                    this
                ).also {
                    it.currentTab = ExploreFeatureController.Tab.LiveSituation
                    it.selectedOffset = ToListeningExercises.getPreselectedLevelIndex(intent)
                }
            }
        }
        ToListeningExercises -> {
            (this as? BottomNavigationActivityI)?.selectTab(2)
            // The tab and index are applied inside the factory, so they take effect only when a
            // new controller is built, not when an identical action resumes the current one.
            navigateWithFeature(navAction) {
                ExploreFeatureController(
                    supportFragmentManager,
                    contentId,
                    this
                ).also {
                    it.currentTab = ExploreFeatureController.Tab.ListeningExercise
                    it.selectedPosition = ToListeningExercises.getPreselectedLevelIndex(intent)
                }
            }
        }
    }
}
