package com.dalrivan.speakly.feature.studyarea

import android.app.Activity
import android.os.Looper
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.windowNodes
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * From Home, as a learner opens the study area: "Build your vocabulary", then, where a new learner
 * gets the learning-focus sheet first, its "Multiple choice" confirmed; waits until the sheet, the
 * first card or its info card shows.
 */
fun startStudying(activity: Activity) {
    val texts = { windowNodes().flatMap { it.ownTexts } }
    val build = activity.getString(R.string.homepage_build_your_vocabulary)
    val info = activity.getString(R.string.show_this_card)
    idleUntil { build in texts() }
    click { build in it }
    idleUntil { texts().any { it == "Multiple choice" || it == info || it == "Hello, how are you?" } }
    if ("Multiple choice" in texts()) {
        click { "Multiple choice" in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        click { activity.getString(R.string.learning_focus_confirm) in it }
    }
}
