/*
 * Sends the password-recovery request for the given AuthData through onboardingRepo.register and
 * publishes each result on the main thread through result. On success it stores the AuthData in
 * the global repository and then shows the splash screen. The subscription is added to the view
 * model's disposables.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class PasswordRecoverySendCodeViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepo: OnboardingRepository,
    private val globalRepo: GlobalRepository
) : BaseUIViewModel() {

    /**
     * Current step
     */
    var step = 1

    /**
     * New password code request result
     */
    val result = MutableLiveData<Resource<*>>()

    /**
     * Sends new password code(for password recovery)
     */
    fun sendNewPasswordCode(authData: AuthData) {
        // Logged and added as a Sentry breadcrumb before the request starts, so the attempt is
        // recorded even if no result arrives.
        val message = "sendNewPasswordCode: email=${authData.email}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        onboardingRepo.register(authData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every emission, failures included, is published so the screen can show its
                // state. The cast assumes the repository emits only Resource values.
                result.assignValue(it as Resource<*>)
                if (it is Resource.Success<*>) {
                    // Stored only on success, and before showSplash, so the AuthData is already in
                    // globalRepo when navigation runs.
                    globalRepo.authData = authData
                    actions.showSplash()
                }
            })
            .addTo(disposables)
    }

    /**
     * View model is about to enter
     */
    override fun onEnter() {
        super.onEnter()
        // Forwards entry to the shared feature actions after the base class has handled it.
        actions.onEnter()
    }
}
