/*
 * Submits the reasons a user gives for leaving and reacts to the outcome. deleteAccount passes the
 * reasons to the user repository, and every emitted Resource goes through handleResource. Loading
 * and Failure are posted to result, while Success clears user data and opens recommendations. The
 * subscription is tied to the base class's disposables.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class DecidedToLeaveViewModel(
        private val actions: SettingsFeatureActions,
        private val userRepo: UserRepository,
        private val globalUserController: GlobalUserController
) : BaseUIViewModel() {

    private val resultLiveData = MutableLiveData<Resource<*>>()

    val result: MutableLiveData<Resource<*>>
        get() = resultLiveData

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * The stack trace is printed, but the posted Failure carries no throwable, so observers of
     * result get no error details.
     */
    private fun showFailure(error: Throwable) {
        error.printStackTrace()
        resultLiveData.assignValue(Resource.Failure<Any>())
    }

    private fun showLoading() {
        resultLiveData.assignValue(Resource.Loading<Any>())
    }

    private fun onAccountDeleted() {
        globalUserController.clearUserData()
        actions.openRecommendations()
    }

    /**
     * Success is never posted to result; it goes straight to clearing user data and navigating.
     */
    private fun handleResource(response: Resource<*>) {
        when (response) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> showFailure(response.throwable!!)
            is Resource.Success -> onAccountDeleted()
        }
    }

    fun deleteAccount(reasons: List<Int>, reasonsText: String?) {
        // The reason ids and the optional free text go to submitStudySession; stream errors are
        // also handled by showFailure.
        userRepo.submitStudySession(reasons, reasonsText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleResource(it) }, { showFailure(it) })
                .addTo(disposables)
    }

    fun exit() {
        actions.openPurchase()
    }
}
