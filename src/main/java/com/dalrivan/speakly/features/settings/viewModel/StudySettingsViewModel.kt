/*
 * Holds the study settings screen state and publishes whether writing and speaking cards are
 * enabled as a Resource of StudyPreferences through one LiveData. On creation it loads the user
 * profile through the repository and sets two private flags from it. Those flags are the base for
 * every later publication, and they change only when the profile arrives or a card-preference
 * update succeeds. Repository calls run asynchronously: results are observed on the main thread
 * and the subscriptions are kept in the inherited disposables. Navigation calls go to the actions
 * object, and a locally stored study flag goes to Prefs.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.Timezone
import com.dalrivan.speakly.libraries.androidUtils.TimezoneUtils
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class StudySettingsViewModel (
    private val actions: SettingsFeatureActions,
    private val userRepo: UserRepository,
    private val learningFocus: LearningFocusFeature,
) : BaseUIViewModel() {

    /**
     * Emits Loading when the repository reports it and Failure when the profile load fails. It
     * otherwise emits Success, and a failed card update is also sent as Success with isError set.
     */
    private val preferencesLiveData = MutableLiveData<Resource<StudyPreferences>>()
    /**
     * Local copies of the card settings. Both start true until the profile arrives, and they
     * change only from the profile or from a successful update.
     */
    private var writeCardsEnabled = true
    private var speakCardsEnabled = true

    init {
        loadUserPreferences()
    }

    fun getPreferencesLiveData(): MutableLiveData<Resource<StudyPreferences>> {
        return preferencesLiveData
    }

    fun getLearningFocusChoice(): LearningFocusChoice {
        return learningFocus.choice
    }

    fun getUserTimezone(): Timezone? {
        val allTimezones = TimezoneUtils.getAllTimezones()
        // Throws if the repository has no user loaded. Returns null when no listed timezone has an
        // offset equal to the user's value.
        val timezoneUser = userRepo.user!!.timezone
        return allTimezones.find { it.offset == timezoneUser }
    }

    fun hasSavedStudyPreference(): Boolean {
        return Prefs.getById(R.string.e4)
    }

    fun openAccount() {
        actions.openProfile()
    }

    fun openSettings() {
        actions.openNotifications()
    }

    fun goBack() {
        actions.openPaywall()
    }

    /**
     * Publishes the repository's card preferences without touching the local flags, so later
     * updates still start from the profile values or the last successful toggle.
     */
    fun loadStudyPreferences() {
        preferencesLiveData.assignValue(Resource.Success(
            StudyPreferences(
                isError = false,
                isWriteCardsEnabled = userRepo.cardPreferences.isWriteCardsEnabled,
                isSpeakCardsEnabled = userRepo.cardPreferences.isSpeakingCardsEnabled
            )
        ))
    }

    fun updateStudyPreferences(toggleWriteCards: Boolean = false, toggleSpeakCards: Boolean = false) {
        val updateWriting = if (toggleWriteCards) writeCardsEnabled else !writeCardsEnabled
        val updateSpeaking = if (toggleSpeakCards) speakCardsEnabled else !speakCardsEnabled
        // The local flags are not changed here; togglePreferences flips them only after the
        // repository reports Success, and stream errors go to postPreferencesError.
        val disposable = userRepo.updateCardPreferences(updateWriting, updateSpeaking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                dispatchPreferencesResult(result, toggleWriteCards, toggleSpeakCards)
            }, { throwable -> postPreferencesError(throwable) })
        disposable.addTo(disposables)
    }

    fun setSavedStudyPreference(value: Boolean): Prefs {
        return Prefs.putById(R.string.e4, value)
    }

    fun toggleSavedStudyPreference(): Prefs {
        // Reads the stored flag, negates it and writes it back, returning the Prefs result of that
        // write.
        return setSavedStudyPreference(!hasSavedStudyPreference())
    }

    private fun loadUserPreferences() {
        val disposable = userRepo.loadUserProfile(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                dispatchResource(result)
            }, { throwable ->
                postError(throwable)
            })
        disposable.addTo(disposables)
    }

    private fun postError(throwable: Throwable) {
        preferencesLiveData.assignValue(Resource.Failure())
        throwable.printStackTrace()
    }

    private fun dispatchResource(result: Resource<*>) {
        when (result) {
            is Resource.Failure -> {
                postError(result.throwable)
            }
            is Resource.Loading -> {
                postLoading()
            }
            is Resource.Success -> {
                postUserPreferences(result)

            }
        }
    }

    private fun postUserPreferences(result: Resource.Success<*>) {
        // A null disabled value counts as enabled; for example, isWritingCardsDisabled null gives
        // writeCardsEnabled true.
        writeCardsEnabled = !((result.payload as User).isWritingCardsDisabled ?: false)
        speakCardsEnabled = !(result.payload.isSpeakingCardsDisabled ?: false)
        preferencesLiveData.assignValue(Resource.Success(
            StudyPreferences(
                isError = false,
                isWriteCardsEnabled = writeCardsEnabled,
                isSpeakCardsEnabled = speakCardsEnabled
            )
        ))
    }

    private fun postLoading() {
        preferencesLiveData.assignValue(Resource.Loading())
    }

    /**
     * Reports a failed update as Success with isError true and the unchanged flags, so the screen
     * keeps its switches while showing the error. Profile load failures use postError instead.
     */
    private fun postPreferencesError(throwable: Throwable) {
        throwable.printStackTrace()
        preferencesLiveData.assignValue(Resource.Success(
            StudyPreferences(
                isError = true,
                isWriteCardsEnabled = writeCardsEnabled,
                isSpeakCardsEnabled = speakCardsEnabled
            )
        ))
    }

    private fun dispatchPreferencesResult(
        result: Resource<*>,
        toggleWriteCards: Boolean,
        toggleSpeakCards: Boolean,
    ) {
        when (result) {
            is Resource.Failure -> {
                postPreferencesError(result.throwable)
            }
            is Resource.Loading -> {
                postLoading()
            }
            is Resource.Success -> {
                togglePreferences(toggleWriteCards, toggleSpeakCards)
            }
        }
    }

    /**
     * Example: with both flags true, a successful call with toggleWriteCards true and
     * toggleSpeakCards false leaves writing false and speaking true, and that state is then
     * published.
     */
    private fun togglePreferences(toggleWriteCards: Boolean, toggleSpeakCards: Boolean) {
        if (toggleWriteCards) {
            writeCardsEnabled = !writeCardsEnabled
        }
        if (toggleSpeakCards) {
            speakCardsEnabled = !speakCardsEnabled
        }
        preferencesLiveData.assignValue(Resource.Success(
            StudyPreferences(
                isError = false,
                isWriteCardsEnabled = writeCardsEnabled,
                isSpeakCardsEnabled = speakCardsEnabled
            )
        ))
    }

    /**
     * Runs the base entry handling before notifying the actions object.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * isError marks a failed card update, and the two flags then hold the last confirmed values.
     */
    data class StudyPreferences (val isError: Boolean,
                                 val isWriteCardsEnabled: Boolean,
                                 val isSpeakCardsEnabled: Boolean)
}
