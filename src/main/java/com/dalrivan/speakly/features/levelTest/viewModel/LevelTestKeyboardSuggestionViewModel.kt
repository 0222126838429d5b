/*
 * Drives a keyboard-suggestion prompt inside the level-test flow. The suggestion is chosen lazily
 * from the user's study progress bar. Applying it dismisses that suggestion and opens the study
 * screen, while cancel and next hand off to feature actions. Entering the screen posts a one-shot
 * back-press event.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestionCase
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestions
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class LevelTestKeyboardSuggestionViewModel(
    private val actions: LevelTestFeatureActions,
    private val repo: LevelTestRepository,
    private val userRepo: UserRepository,
) : BaseUIViewModel() {
    val eventsLiveData = MutableLiveData<Once<Event>>()

    // Suggestion picked from the user's current study progress
    val suggestionCase: KeyboardSuggestionCase by lazy {
        // Throws on first access if the study progress, its progress bar or a pending suggestion
        // is missing.
        KeyboardSuggestions.getPendingSuggestion(userRepo.studyProgress!!.progressBar!!)!!
    }

    fun onCancelClicked() {
        actions.onEnter()
    }

    fun applyKeyboardSuggestions() {
        // Dismisses before navigating, using the lazily chosen case, so this call also triggers
        // that lookup and its null checks.
        KeyboardSuggestions.dismissSuggestion(suggestionCase)
        actions.openStudyScreen()
    }

    fun onNextClicked() {
        actions.openNextScreen()
    }

    override fun onEnter() {
        super.onEnter()
        // Posts the event on every entry to the screen; observers of eventsLiveData receive it
        // wrapped in Once.
        eventsLiveData.assignValue(Once(Event.OnBackPressed))
    }

    sealed class Event { object OnBackPressed : Event() }
}
