/*
 * Holds the results screen state for a finished level test. It starts as Loading and switches to
 * Loaded after a fixed 1.5 second delay, showing the results passed in at creation. Each button
 * handler forwards straight to the navigator, using the same level and chapter ids. Instances come
 * from the assisted Factory, where the "levelId" and "chapterId" qualifiers tell the two Int ids
 * apart.
 */
package com.dalrivan.speakly.feature.aileveltest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AiLevelTestResultsViewModel.Factory::class)
class AiLevelTestResultsViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AiLevelTestNavigator,
    @Assisted("levelId") val levelId: Int,
    @Assisted("chapterId") val chapterId: Int,
    @Assisted private val results: Results,
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(
            val scorePercent: Int,
            val starsEarned: Int,
            val title: String,
            val feedback: List<String>,
        ) : UiState
    }

    data class Results(
        val score: Int,
        val stars: Int,
        val title: String,
        val feedback: List<String>,
    )

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * This runs in viewModelScope, so if the ViewModel is cleared during the 1500 ms delay the
         * coroutine is cancelled and the state stays Loading.
         */
        viewModelScope.launch {
            delay(1500)
            // Score and stars are copied as given with no range check, so scorePercent is whatever
            // score the caller supplied.
            _uiState.value = UiState.Loaded(
                scorePercent = results.score,
                starsEarned = results.stars,
                title = results.title,
                feedback = results.feedback,
            )
        }
    }

    /**
     * Unlock access maps to reviewChapter for this level and chapter.
     */
    fun onUnlockAccessClick() = navigator.reviewChapter(levelId, chapterId)

    fun onTakeAnotherTestClick() = navigator.retakeTest(levelId, chapterId)

    fun onGotItClick() = navigator.continueLearning()

    fun onCloseClick() = navigator.close()

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: AiLevelTestNavigator,
            @Assisted("levelId") levelId: Int,
            @Assisted("chapterId") chapterId: Int,
            results: Results,
        ): AiLevelTestResultsViewModel
    }

    private companion object
}
