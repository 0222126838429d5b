package com.dalrivan.speakly.features.classroom.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.livedata.emit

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

    override fun onInitialize() {
        super.onInitialize()
        // Idle is emitted on initialization, and the fragment reacts to it by continuing study.
        state.emit(Resource(Event.Idle))
    }

    /**
     * Throws if the repository has no current user, so it must only be called while signed in.
     */
    fun currentUser(): User = userRepo.currentUser()!!
}
