/*
 * Submits the recovery code with the new credentials through onboardingRepo.updateAccount and
 * publishes each result to result on the main thread for the screen to react to. Unlike the
 * send-code step, it neither stores credentials nor navigates on success.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class PasswordRecoverySetNewPasswordViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepo: OnboardingRepository
) : BaseUIViewModel() {

    /**
     * Current step
     */
    var step = 1

    /**
     * New password request result
     */
    val result = MutableLiveData<Resource<*>>()

    /**
     * Sets new password(for password recovery).
     */
    fun setNewPassword(code: String, authData: AuthData) {
        // Only the call name is logged and recorded as a breadcrumb; the code and credentials are
        // kept out of both.
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: setNewPassword")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- setNewPassword")
        Sentry.addBreadcrumb(breadcrumb)
        onboardingRepo.updateAccount(code, authData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every emission is published, success or failure, and the observing screen
                // decides what follows.
                result.assignValue(it as Resource<*>)
            })
            .addTo(disposables)
    }

    /**
     * View model is about to enter
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * Navigate back
     */
    fun navigateBack() {
        // Back navigation from this screen goes to the privacy policy through the feature actions.
        actions.showPrivacyPolicy()
    }
}
