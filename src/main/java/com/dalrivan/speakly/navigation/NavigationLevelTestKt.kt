package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestBack
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestBackFromClassroom
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestKeyboardSuggestionBack
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestKeyboardSuggestionToLevelTest
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestToStudy
import com.dalrivan.speakly.features.levelTest.core.FromLevelTestWarningToLevelTest
import com.dalrivan.speakly.features.levelTest.core.LevelTestFeatureController
import com.dalrivan.speakly.features.levelTest.core.ToLevelTest
import com.dalrivan.speakly.features.levelTest.core.ToLevelTestKeyboardSuggestion
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateLevelTest(navAction: NavAction) {
    when (navAction) {
        ToLevelTest -> {
            // Only the KEYBOARD_SUGGESTION, TEST and LETS_GO_CLASSROOM start points are handled;
            // any other value leaves the screen unchanged.
            when (ToLevelTest.getStartFrom(intent)) {
                LevelTestFeatureController.StartFrom.KEYBOARD_SUGGESTION -> {
                    // The keyboard suggestion opens as its own action in a new activity rather
                    // than a controller in this one, with no visible animation.
                    startActivityForAction(ToLevelTestKeyboardSuggestion)
                    overridePendingTransition(R.anim.hold, R.anim.hold)
                }
                LevelTestFeatureController.StartFrom.TEST ->
                    navigateWithFeature(navAction) {
                        LevelTestFeatureController(
                            LevelTestFeatureController.StartFrom.TEST,
                            this,
                            contentId
                        )
                    }
                LevelTestFeatureController.StartFrom.LETS_GO_CLASSROOM ->
                    navigateWithFeature(navAction) {
                        LevelTestFeatureController(
                            LevelTestFeatureController.StartFrom.LETS_GO_CLASSROOM,
                            this,
                            contentId
                        )
                    }
                else -> Unit
            }
        }
        ToLevelTestKeyboardSuggestion -> navigateWithFeature(navAction) {
            LevelTestFeatureController(
                LevelTestFeatureController.StartFrom.KEYBOARD_SUGGESTION,
                this,
                contentId
            )
        }
        // Both the warning and the keyboard suggestion lead into the test: this screen closes and
        // a fresh level test activity starts in TEST mode.
        FromLevelTestWarningToLevelTest, FromLevelTestKeyboardSuggestionToLevelTest -> {
            finishFeature()
            startActivity(ToLevelTest.buildIntent(LevelTestFeatureController.StartFrom.TEST))
            overridePendingTransition(R.anim.enter, R.anim.hold)
        }
        FromLevelTestToStudy -> {
            // Passing false finishes only this activity, not its whole affinity, before the
            // classroom opens.
            finishFeature(false)
            startActivity(ToClassroom.buildIntent())
            overridePendingTransition(R.anim.enter, R.anim.hold)
        }
        FromLevelTestKeyboardSuggestionBack -> {
            finishFeature()
            overridePendingTransition(R.anim.hold, R.anim.hold)
        }
        FromLevelTestBack -> {
            finishFeature()
            overridePendingTransition(R.anim.hold, R.anim.exit)
        }
        FromLevelTestBackFromClassroom -> {
            // navigateToClassroom already sets the enter/hold animation; the call below replaces
            // it with hold/exit.
            navigateToClassroom()
            overridePendingTransition(R.anim.hold, R.anim.exit)
        }
        else -> Unit
    }
}
