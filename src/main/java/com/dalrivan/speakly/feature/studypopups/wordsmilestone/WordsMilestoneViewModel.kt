/*
 * Hilt view model that backs the words milestone popup. When created, it loads the flang/blang
 * pair once. On a share click it streams study progress into shareResource. The UI watches that
 * flow and sets it back to Idle after sharing.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.BlangFlangData
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WordsMilestoneViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val mutableBlangFlangData = MutableStateFlow<BlangFlangData?>(null)
    val blangFlangData = mutableBlangFlangData.asStateFlow()

    /**
     * This flow is public and mutable so that the UI can reset it to Idle once sharing is done.
     */
    val mutableShareResource = MutableStateFlow<Resource<StudyProgress>>(Resource.Idle)
    val shareResource = mutableShareResource.asStateFlow()

    init {
        viewModelScope.launch {
            val flang = userRepository.refreshUser()
            val blang = userRepository.fetchSettings()
            // The pair is published only when both lookups return a value. Otherwise
            // blangFlangData stays null.
            if (flang != null && blang != null) {
                mutableBlangFlangData.value = BlangFlangData(flang, blang)
            }
        }
    }

    fun onShareClick() {
        viewModelScope.launch {
            val blang = userRepository.fetchSettings()

            if (blang != null) {
                // collect suspends for as long as the flow keeps emitting, and each emission
                // replaces the share state in turn.
                userRepository.loadStudyProgress(blang.id).collect {
                    mutableShareResource.value = it
                }
            } else {
                // When the settings are missing, the state becomes Error, so the UI shows its
                // error toast.
                mutableShareResource.value = Resource.Error()
            }
        }
    }

    companion object
}
