/*
 * Records in the view model's preferences store that the mic button tooltip case is done, by
 * writing true under its key; the scope argument is unused.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.datastore.preferences.core.edit
import com.dalrivan.speakly.feature.studyarea.model.TooltipCase
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnMicButtonPressedClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DataStore edit suspends until the change is written.
        viewModel.dataStore.edit { preferences ->
            preferences[TooltipCase.MicButtonTooltip.key] = true
        }
    }
}
