/*
 * Maps each music-related navigation action to a screen change on a FeatureActivity. Entry actions
 * build a feature controller through navigateWithFeature. Exit actions finish the current feature,
 * start another activity and set the transition animation. The popup's back action reads from the
 * activity's own intent where the popup was opened and returns there. Actions not listed match no
 * branch of the when and do nothing.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.explore.ExploreFeatureController
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.music.core.FromMusicPopupBack
import com.dalrivan.speakly.features.music.core.FromMusicPopupToListenSong
import com.dalrivan.speakly.features.music.core.FromMusicPopupToStudyArea
import com.dalrivan.speakly.features.music.core.FromMusicRecommendationsBack
import com.dalrivan.speakly.features.music.core.FromMusicRecommendationsToStudyArea
import com.dalrivan.speakly.features.music.core.MusicFeatureController
import com.dalrivan.speakly.features.music.core.ToMusicPopup
import com.dalrivan.speakly.features.music.core.ToMusicRecommendations
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureController
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateMusic(navAction: NavAction) {
    when (navAction) {
        // The popup controller is built with MusicPopup as its start point and gets contentId as
        // its container.
        ToMusicPopup -> navigateWithFeature(navAction) {
            MusicFeatureController(
                startFrom = MusicFeatureController.StartFrom.MusicPopup,
                activity = this,
                containerId = contentId
            )
        }

        FromMusicPopupToStudyArea -> {
            finishFeature()
            startActivityForAction(ToStudyArea)
            // overridePendingTransition applies to the transition just started, so it must come
            // right after startActivity; hold keeps the new screen still while the old one plays
            // exit.
            overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
        }

        FromMusicPopupToListenSong -> {
            finishFeature()
            startActivity(ToMusicRecommendations.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }

        FromMusicPopupBack -> {
            val intent = intent
            // The intent stores the origin as a name, and valueOf throws IllegalArgumentException
            // when that name matches no MusicPopupOpenedFrom constant.
            when (MusicPopupOpenedFrom.valueOf(FromMusicPopupBack.getOpenedFrom(intent))) {
                MusicPopupOpenedFrom.StudyArea -> {
                    finishFeature()
                    startActivityForAction(ToStudyArea)
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                MusicPopupOpenedFrom.Classroom -> {
                    finishFeature()
                    startActivityForAction(ToClassroom)
                    overridePendingTransition(R.anim.screen_hold, R.anim.screen_exit)
                }

                else -> {
                    // Any other origin returns without finishing anything, so the popup stays
                    // open.
                    return
                }
            }
        }

        // On a bottom-navigation host the tab at index 2 is selected first, so the tab bar matches the
        // explore screen shown.
        ToMusicRecommendations -> {
            (this as? BottomNavigationActivityI)?.selectTab(2)
            navigateWithFeature(navAction) {
                ExploreFeatureController(
                    fragmentManager = supportFragmentManager,
                    containerId = contentId,
                    activity = this
                )
                    .also {
                        // The Music tab is set on the controller before it is handed back to
                        // navigateWithFeature.
                        it.currentTab = ExploreFeatureController.Tab.Music
                    }
            }
        }

        // The controller is registered under ToStudyArea rather than under the incoming action.
        FromMusicRecommendationsToStudyArea -> navigateWithFeature(ToStudyArea) {
            StudyAreaFeatureController(this, contentId)
        }

        FromMusicRecommendationsBack -> {
            startActivityForAction(ToClassroom)
        }
    }
}
