/*
 * Runs the screen shown after a placement test ends. Creating it starts collecting the study
 * repository's levels into a state flow, starts a study-progress reload for the course, plays a
 * sound and logs a results-shown event. Words info loads only when the UI calls loadWordsInfoData.
 * Starting study logs an event, refreshes the study cache, broadcasts a classroom reload and
 * navigates to the classroom.
 */
package com.dalrivan.speakly.feature.leveltest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklymodel.Level
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The navigator, counts and courseId come from Factory at creation time; the repositories, player
 * and analytics are injected by Hilt.
 */
@HiltViewModel(assistedFactory = LevelTestEndViewModel.Factory::class)
class LevelTestEndViewModel @AssistedInject constructor(
    @Assisted private val navigator: LevelTestNavigator,

    @Assisted("levelCount") val levelCount: Int,
    @Assisted("testResult") val testResult: Int,
    @Assisted private val courseId: Long,

    private val userRepository: UserRepository,
    private val studyRepository: StudyRepository,


    private val soundPlayer: SoundPlayer,
    private val analytics: SpeaklyAnalytics
) : ViewModel() {

    /**
     * Holds Idle until loadLevels first emits; the UI reads it through levels.
     */
    private val mutableLevels = MutableStateFlow<Resource<List<Level>>>(Resource.Idle)
    val levels: StateFlow<Resource<List<Level>>> = mutableLevels.asStateFlow()

    /**
     * Stays Idle until loadWordsInfoData is called.
     */
    private val mutableWordsInfo = MutableStateFlow<Resource<WordsInfoData>>(Resource.Idle)
    val wordsInfo: StateFlow<Resource<WordsInfoData>> = mutableWordsInfo.asStateFlow()

    init {
        viewModelScope.launch {
            val levelViews = studyRepository.loadLevels(true)
            // Each emission replaces the previous value, and collection lasts until viewModelScope
            // is cancelled when the ViewModel is cleared.
            levelViews.collect {
                mutableLevels.value = it
            }
        }
        viewModelScope.launch {
            // Only triggers the reload; emitted values are ignored
            val studyProgress = userRepository.loadStudyProgress(courseId)
            studyProgress.collect {

            }
        }

        // Played directly in init, without waiting on either collection above.
        soundPlayer.play(Sound.LEVEL_TEST_IS_OVER_1)

        // Settings are fetched in a coroutine so the result-shown event never blocks init; a null
        // settings entity is sent as an empty language code.
        viewModelScope.launch {
            val entity = userRepository.fetchSettings()

            analytics.event(
                "View:PlacementTest/ResultsShown",
                "Flang" to (entity?.code ?: ""),
                "TestResult" to testResult
            )
        }
    }

    fun loadWordsInfoData() {
        viewModelScope.launch {
            // Resetting to Idle first keeps a repeated call from showing the previous result while
            // the new load runs.
            mutableWordsInfo.emit(Resource.Idle)
            val list = userRepository.loadWordsInfo(courseId)
            list.collect {
                mutableWordsInfo.emit(it)
            }
        }
    }

    fun onStartStudying() {
        // Logged in its own coroutine so the settings fetch does not delay the cache refresh and
        // navigation below.
        viewModelScope.launch {
            val entity = userRepository.fetchSettings()

            analytics.event(
                "Intent:PlacementTest/StartStudying",
                "Flang" to (entity?.code ?: ""),
                "TestResult" to testResult
            )
        }

        studyRepository.refreshCache()
        // Launched separately, so navigateToClassroom runs without waiting for the broadcast.
        viewModelScope.launch {
            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        }
        navigator.navigateToClassroom()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: LevelTestNavigator,
            @Assisted("levelCount") levelCount: Int,
            @Assisted("testResult") testResult: Int,
            courseId: Long
        ): LevelTestEndViewModel
    }
}
