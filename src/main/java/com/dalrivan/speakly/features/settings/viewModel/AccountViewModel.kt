/*
 * Backs an account settings screen. It reads the signed-in user's first name and email from the
 * user repository, hands navigation and logout to the feature actions, and sends profile updates
 * through the settings repository. Both save methods post each emitted Resource, or a Failure
 * wrapping any stream error, into one shared LiveData that the screen reads through getResult.
 * Subscriptions are added to the base class's disposables.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AccountViewModel(
        private val actions: SettingsFeatureActions,
        private val repo: SettingsRepository,
        private val userRepo: UserRepository,
        private val globalUserController: GlobalUserController
) : BaseUIViewModel() {

    /**
     * saveProfile and saveName both write here, so an observer cannot tell which save produced a
     * given result.
     */
    private val resultLiveData = MutableLiveData<Resource<*>>()

    /**
     * Both getters throw if no user is loaded or if the field is null, so call them only while a
     * user is signed in.
     */
    fun getFirstName() = userRepo.user!!.firstName!!
    fun getEmail() = userRepo.user!!.email!!

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    fun navigateBack() {
        actions.openAbout()
    }

    fun logOut() {
        // User data is cleared before navigating, so the next screen already sees the logged-out
        // state.
        globalUserController.clearUserData()
        actions.openHelp()
    }

    fun trackAccountOpened(isNewScreen: Boolean) {
        // The event is logged only when isNewScreen is true.
        if (isNewScreen)
            Analytics.logEvent2("View:Settings/AccountOpen")
    }

    fun getResult() = resultLiveData

    fun saveProfile(authData: AuthData) {
        repo.run {
            // Only the name, the current password and the new password are set; the three middle
            // fields stay null.
            updateUserInfo(
                    UserProfile(
                            authData.name,
                            null,
                            null,
                            null,
                            authData.password,
                            authData.newPassword
                    )
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { resultLiveData.assignValue(it as Resource<*>) },
                            { resultLiveData.assignValue(Resource.Failure<Any>(it)) }
                    )
                    .addTo(disposables)
        }
    }

    fun saveName(authData: AuthData) {
        repo.run {
            // Only the name is set; both password fields are null, unlike in saveProfile.
            updateUserInfo(UserProfile(authData.name, null, null, null, null, null))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { resultLiveData.assignValue(it as Resource<*>) },
                            { resultLiveData.assignValue(Resource.Failure<Any>(it)) }
                    )
                    .addTo(disposables)
        }
    }
}
