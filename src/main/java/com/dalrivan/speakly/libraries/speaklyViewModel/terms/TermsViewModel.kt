/*
 * Drives a terms page: the view reports load progress and the URL to open, and the model turns
 * them into a Resource state and a one-shot URL event.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.terms

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class TermsViewModel(
    private val actions: FeatureActions
) : BaseUIViewModel() {

    val state = MutableLiveData<Resource<Unit>>()
    val urlEvent = MutableLiveData<Once<String>>()

    fun goBack() = actions.onEnter()

    fun showError() = state.assignValue(Resource.Failure())

    fun showLoading() = state.assignValue(Resource.Loading())

    /**
     * Only exactly 100 marks success; null or partial progress leaves the current state, for
     * example Loading, as it was.
     */
    fun onProgressUpdated(progress: Int?) {
        if (progress == 100) {
            state.assignValue(Resource.Success(Unit))
        }
    }

    fun onUrlReceived(url: String?) {
        if (url.isNullOrBlank()) {
            showError()
        } else {
            urlEvent.assignValue(Once(url))
        }
    }
}
