/*
 * Sets up the study-area toolbar and fills its stats. initToolbar hides the stats block and routes
 * each icon and label tap to a view model action, the settings menu or the report dialog. Both
 * bind functions write the same four views, one from exercise data and one from a user journey.
 * The two animate functions briefly highlight the points icon or the word count, then revert it
 * after 1200 ms.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animateTextColor
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeBackgroundWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findViewByIdOrNull
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setQuantityFormattedText

/**
 * Stats stay hidden until the first bindExerciseStats or bindUserJourneyStats call fades them in.
 * The points icon and label take the study-area action; the word count labels the secondary one.
 */
fun StudyAreaFragment.initToolbar() = binding.run {
    // The bind functions fade stats in only while its visibility is GONE.
    toolbarBinding.stats.hide()
    toolbarBinding.secondIcon.setOnClickAction {
        viewModel.onStudyAreaAction()
    }
    toolbarBinding.firstLabel.setOnClickAction {
        viewModel.onStudyAreaAction()
    }
    toolbarBinding.secondLabel.setOnClickAction {
        viewModel.onSecondaryActionClicked()
    }
    toolbarBinding.thirdLabel.setOnClickAction {
        viewModel.onSecondaryActionClicked()
    }
    toolbarBinding.fourthIcon.setOnClickAction {
        // the cog: shows the settings popup anchored at it (Tips has no show)
        settingsMenu.show()
    }
    toolbarBinding.firstIcon.setOnClickAction {
        viewModel.onPrimaryActionClicked()
    }
    toolbarBinding.thirdIcon.setOnClickAction {
        // Each tap creates a new dialog and adds it to childFragmentManager under this tag.
        ProvideDialogFragment.newInstance().show(childFragmentManager, "TAG_DIALOG_REPORT_CONTENT_ERROR")
    }
}

fun StudyAreaFragment.bindExerciseStats(exerciseData: StudyAreaViewModel.ExerciseData) {
    binding.toolbarBinding.apply {
        // Later binds skip the fade once stats is no longer GONE and only update the text.
        if (stats.visibility == View.GONE) {
            stats.fadeInWithDefaults()
        }
        val userMotivation = exerciseData.exercise.userMotivation

        // Activated once the goal is reached: 30 points against a goal of 30 counts, 29 does not.
        secondIcon.setActivatedState(userMotivation.dailyPoints >= userMotivation.dailyGoal)
        // For example, 12 points against a goal of 20 shows 12/20.
        firstLabel.setPlainText("${userMotivation.dailyPoints}/${userMotivation.dailyGoal}")
        secondLabel.setPlainText("${userMotivation.progressWordsAllTime}")
        // The words plural resource picks its form from the same all-time count shown in
        // secondLabel.
        thirdLabel.setQuantityFormattedText(
            SpeaklyViewR.plurals.words,
            userMotivation.progressWordsAllTime,
            null
        )
    }
}

/**
 * Fills the same views as bindExerciseStats, taking points, goal and total from the journey
 * instead of the exercise's user motivation.
 */
fun StudyAreaFragment.bindUserJourneyStats(userJourney: UserJourney) {
    binding.toolbarBinding.apply {
        if (stats.visibility == View.GONE) {
            stats.fadeInWithDefaults()
        }
        // Same rule as above: points equal to or above the goal activate the icon.
        secondIcon.setActivatedState(userJourney.dailyPoints >= userJourney.goal)
        firstLabel.setPlainText("${userJourney.dailyPoints}/${userJourney.goal}")
        secondLabel.setPlainText("${userJourney.total}")
        thirdLabel.setQuantityFormattedText(
            SpeaklyViewR.plurals.words,
            userJourney.total,
            null
        )
    }
}

/**
 * Does nothing when animate is false or when no dailyPointsIcon ImageView is found; otherwise
 * activates the icon and clears it 1200 ms later.
 */
fun StudyAreaFragment.animateDailyPointsIcon(animate: Boolean) {
    val dailyPointsIcon = findViewByIdOrNull(R.id.dailyPointsIcon) as? ImageView ?: return
    if (animate) {
        dailyPointsIcon.setActivatedState(true)
        // Each call schedules its own reset, so two calls 500 ms apart clear the state 1200 ms
        // after the first one.
        dailyPointsIcon.postDelayed({
            hideDailyPointsIcon(dailyPointsIcon)
        }, 1200)
    }
}

private fun hideDailyPointsIcon(dailyPointsIcon: ImageView) {
    dailyPointsIcon.setActivatedState(false)
}

/**
 * Highlights the wordsCount TextView, if found, by cross-fading its background and text color over
 * 300 ms, then fading back starting 1200 ms after the call.
 */
fun StudyAreaFragment.animateWordsCount() {
    val wordsCount = findViewByIdOrNull(R.id.wordsCount) as? TextView ?: return
    wordsCount.crossFadeBackgroundWithDefaults(getDrawable(SpeaklyViewR.drawable.background_highlighted), 300)
    wordsCount.animateTextColor(
        300,
        getColor(SpeaklyViewR.color.text_normal),
        getColor(SpeaklyViewR.color.text_highlighted)
    )
    // The delay counts from the call, not from the end of the first animation, so the full
    // highlight holds for about 900 ms before the 300 ms reversal.
    wordsCount.postDelayed({
        crossFadeWordsCountBackgroundAndTextColor(wordsCount)
    }, 1200)
}

/**
 * Reverses the highlight, fading the text color from highlighted back to normal over 300 ms
 * together with the background.
 */
private fun crossFadeWordsCountBackgroundAndTextColor(wordsCount: TextView) {
    wordsCount.crossFadeBackgroundWithDefaults(
        getDrawable(SpeaklyViewR.color.background_normal),
        300
    )
    wordsCount.animateTextColor(
        300,
        getColor(SpeaklyViewR.color.text_highlighted),
        getColor(SpeaklyViewR.color.text_normal)
    )
}
