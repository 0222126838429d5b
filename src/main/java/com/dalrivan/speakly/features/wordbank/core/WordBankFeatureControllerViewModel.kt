/*
 * Implements WordBankActions by posting Once-wrapped Events into a LiveData, which
 * WordBankFeatureController observes and maps to navigation.
 */
package com.dalrivan.speakly.features.wordbank.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class WordBankFeatureControllerViewModel : WordBankActions, BaseFeatureControllerViewModel() {
    val events = MutableLiveData<Once<Event>>()

    sealed class Event {
        object OnBackPressed : Event()
        class GoToReviewMode(val data: ReviewModeData) : Event()
        object GoToStudyArea : Event()
    }

    /**
     * goBack leads to the study area event, while onEnter below posts OnBackPressed, which the
     * controller routes to the classroom.
     */
    override fun goBack() {
        events.assignValue(Once(Event.GoToStudyArea))
    }

    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    override fun startReview(data: ReviewModeData) {
        events.assignValue(Once(Event.GoToReviewMode(data)))
    }
}
