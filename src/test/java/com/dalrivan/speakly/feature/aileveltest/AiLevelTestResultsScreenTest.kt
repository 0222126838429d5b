/*
 * Renders AiLevelTestResultsScreen in a plain ComponentActivity over a model built from fixed
 * results, then taps its two buttons by their visible text. The navigator is a recording proxy, so
 * the order of the taps becomes the order of the entries in calls. The retake entry carries the
 * level string id and chapter number the model was built with, here 2.
 */
package com.dalrivan.speakly.feature.aileveltest

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreen
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.semanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AI level test results: the retake button starts the chapter's test again; "Got it" goes on learning. */
@RunWith(RobolectricTestRunner::class)
class AiLevelTestResultsScreenTest {
    @Test
    fun retakeRetakesTheTestAndGotItGoesOn() {
        val calls = mutableListOf<String>()
        val results = AiLevelTestResultsViewModel.Results(40, 1, "Almost", listOf("Word order"))
        val model = AiLevelTestResultsViewModel(recordingNavigator(calls), R.string.beginner_1_level, 2, results)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AiLevelTestResultsScreen(PaddingValues(), model) }
        idleUntil { model.uiState.value is AiLevelTestResultsViewModel.UiState.Loaded }

        val root = activity.window.decorView
        // tap returns false while no node holds the label, so each idleUntil keeps trying until
        // the button is composed and clicked once.
        idleUntil { tap(root, activity.getString(R.string.ai_level_test_retake_button)) }
        idleUntil { tap(root, activity.getString(R.string.ai_level_test_got_it_button)) }
        assertEquals(listOf("retakeTest(${R.string.beginner_1_level},2)", "continueLearning"), calls)
        // Clearing the store clears the model, ending its viewModelScope before the next test.
        ViewModelStore().apply { put("results", model) }.clear()
    }

    /** Taps the clickable Compose node around the text, if it is on screen. */
    private fun tap(root: View, text: String): Boolean =
        semanticsNodes(root).firstOrNull { text in it.ownTexts }?.click() ?: false
}
