package com.dalrivan.speakly.features.classroom.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

/**
 * Each user choice is forwarded unchanged to the injected actions, and the view model keeps no
 * state of its own beyond the emitted event.
 */
class ClassroomStartStudyPopupViewModel(private val actions: ClassroomStartStudyPopupActions, private val userRepo: UserRepository) : BaseUIViewModel() {
    sealed class Event {
        object Idle : Event()
    }

    val state = MutableLiveData<Resource<Event>>()

    fun startFromBeginning() = actions.onStartFromBeginning()
    fun takeLevelTest() = actions.onTakeLevelTest()
    fun continueStudy() = actions.onContinueStudy()

    override fun onEnter() {
        super.onEnter()
        // Idle is emitted on back (the base view model's onEnter), and the fragment reacts to it by
        // continuing study.
        state.assignValue(Resource.Success(Event.Idle))
    }

    /**
     * The language the learner studies, from the repository.
     */
    fun currentLanguage(): SpeaklyLanguage = userRepo.language
}
