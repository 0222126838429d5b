/*
 * Routes live-situation actions. Entering builds a LiveSituationFeatureController from the id and
 * origin found in the launching intent. Going back finishes the activity. The two exits switch a
 * bottom-navigation host to tab 0 or tab 2, then open the classroom or an ExploreFeatureController
 * on its live-situation tab. Actions not listed are ignored.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.explore.ExploreFeatureController
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationBack
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationToClassroom
import com.dalrivan.speakly.features.liveSituation.core.FromLiveSituationToOtherExercises
import com.dalrivan.speakly.features.liveSituation.core.LiveSituationFeatureController
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction

fun FeatureActivity.navigateLiveSituation(navAction: NavAction) {
    when (navAction) {
        ToLiveSituation -> navigateWithFeature(navAction) {
            // The intent extras are read inside the factory, so they are used only when a new
            // controller is created, not when an identical action resumes the current one.
            val liveSituationId = ToLiveSituation.getLiveSituationId(intent)
            val openedFrom = ToLiveSituation.getOpenedFrom(intent)

            LiveSituationFeatureController(
                liveSituationId,
                openedFrom,
                this,
                contentId
            )
        }
        FromLiveSituationBack -> {
            finishFeature()
        }
        FromLiveSituationToClassroom -> {
            (this as? BottomNavigationActivityI)?.selectTab(0)
            startActivityForAction(ToClassroom)
        }
        FromLiveSituationToOtherExercises -> {
            (this as? BottomNavigationActivityI)?.selectTab(2)
            // The action stored here is FromLiveSituationToOtherExercises, not ToLiveSituationsQ,
            // so navigateWithFeature treats reaching explore this way and through that action as
            // different.
            navigateWithFeature(navAction) {
                ExploreFeatureController(
                    supportFragmentManager,
                    contentId,
                    this
                ).also { it.currentTab = ExploreFeatureController.Tab.LiveSituation }
            }
        }
    }
}
