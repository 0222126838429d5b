/*
 * Older helpers that start screens from an Activity. The three opening helpers launch their intent
 * with FLAG_ACTIVITY_NEW_TASK; openClassroom and openListeningExercise then apply a custom
 * transition. restartAtSplash instead finishes the current affinity stack before starting the
 * splash screen.
 */
package com.dalrivan.speakly.navigation

import android.app.Activity
import android.content.Intent
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.classroom.core.ToListeningExercises
import com.dalrivan.speakly.features.onboarding.core.ToSplash
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.R

@Deprecated("")
object LegacyNav {

    private fun startWithNewTask(activity: Activity, intent: Intent) {
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun startNavAction(activity: Activity, action: NavAction) {
        startWithNewTask(activity, action.buildIntent())
    }

    /**
     * finishAffinity runs first, finishing this activity and those below it in the task that share
     * its affinity; the splash intent is then started without the new-task flag.
     */
    fun restartAtSplash(activity: Activity) {
        activity.finishAffinity()
        activity.startActivity(ToSplash.buildIntent())
        // overridePendingTransition is called right after startActivity so that the custom
        // animation pair applies to this launch.
        activity.overridePendingTransition(R.anim.a, R.anim.h)
    }

    fun openClassroom(activity: Activity) {
        startNavAction(activity, ToClassroom)
        activity.overridePendingTransition(R.anim.f, R.anim.g)
    }

    fun openListeningExercise(activity: Activity, preselectedLevelIndex: Int) {
        startWithNewTask(
            activity,
            ToListeningExercises.createPreselectedIntent(preselectedLevelIndex)
        )
        activity.overridePendingTransition(R.anim.f, R.anim.g)
    }

    /** Opens the study area from the old study screens. */
    fun openStudyArea(activity: Activity) {
        startNavAction(activity, ToStudyArea)
    }
}
