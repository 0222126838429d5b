/*
 * Holds the state of the learning-focus screen: the case it was opened with, read lazily from the
 * screen arguments, and the choice the user is editing. The editable choice starts from the
 * feature's stored choice, and hasChoiceChanged compares it with the value captured at
 * construction. saveChoice writes the choice to the feature and sends a matching card preference
 * to the user repository. It then closes through the actions and logs an analytics event tagged
 * with the choice and where the screen was opened from. canUseLearningFocus sends blocked free
 * users to the study area instead.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LearningFocusViewModel(
    private val actions: LearningFocusFeatureActions,
    private val learningFocus: LearningFocusFeature,
    private val userRepo: UserRepository,
    private val ffs: FeatureFlags,
) : BaseUIViewModel() {

    /**
     * Evaluated on the first read of case, so arguments must be set by then; a null bundle or a
     * missing key throws rather than falling back.
     */
    private val caseLazy = lazy {
        arguments!!.getSerializable("DATA_CASE") as LearningFocusCase
    }

    val events = MutableLiveData<Once<Event>>()

    /**
     * Reads the feature again on each access, while initialChoice keeps the value seen at
     * construction.
     */
    val defaultChoice get() = learningFocus.choice
    private val initialChoice = defaultChoice
    var choice = defaultChoice

    val case: LearningFocusCase get() = caseLazy.value

    /**
     * Gives the source label for analytics: three cases report StudyArea and only
     * ChangeChoiceAutoClose reports Settings.
     */
    private fun openedFrom(): String =
        when (case) {
            LearningFocusCase.MakeFirstChoice,
            LearningFocusCase.MakeChoiceOnce,
            LearningFocusCase.ChangeChoice -> "StudyArea"
            LearningFocusCase.ChangeChoiceAutoClose -> "Settings"
        }

    private fun choiceName() =
        when (choice) {
            LearningFocusChoice.TYPING -> "Typing"
            LearningFocusChoice.MULTIPLE_CHOICE -> "MultipleChoice"
            LearningFocusChoice.COMBINED -> "Combined"
        }

    /**
     * Keeps the user's current speaking-card setting, or false when there is no user, and changes
     * only the ask-daily flag; the subscription is added to disposables so it is disposed with the
     * view model.
     */
    private fun updateCardPreferences(askDaily: Boolean) {
        val isSpeakingCardDisabled = userRepo.user?.isSpeakingCardsDisabled ?: false
        userRepo.updateCardPreferences(askDaily, isSpeakingCardDisabled)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Throws when study progress is not loaded; both analytics events call this.
     */
    private fun hasLearnedWords(): Boolean {
        val progress = userRepo.studyProgress!!
        return progress.learnedWords > 0
    }

    override fun onEnter() {
        super.onEnter()
        events.assignValue(Once(Event.OnBackPressed))
    }

    fun onClose() {
        actions.onEnter()
    }

    /**
     * True once the user picks a value other than the one at construction, e.g. TYPING then
     * COMBINED.
     */
    fun hasChoiceChanged() = initialChoice != choice

    fun isFreeUser(): Boolean {
        val user = userRepo.user!!
        return user.isFree()
    }

    /**
     * When blocked, it opens the study area itself before returning false.
     */
    fun canUseLearningFocus(): Boolean {
        if (isFreeUser() && ffs.isOn(FeatureFlag.PremiumBlockLearningFocus)) {
            actions.openStudyArea()
            return false
        }
        return true
    }

    /**
     * Logs only when shown is true; false does nothing.
     */
    fun trackIntroShown(shown: Boolean) {
        if (shown) {
            Analytics.logEventWithPairs(
                "View:LearningFocus/IntroShown",
                "UserHasProgress" to hasLearnedWords(),
                "OpenedFrom" to openedFrom()
            )
        }
    }

    /**
     * MULTIPLE_CHOICE sends askDaily true, while TYPING and COMBINED send false. The event is
     * logged after close and reads isAskDaily at that moment.
     */
    fun saveChoice() {
        learningFocus.selectChoice(choice)
        if (choice == LearningFocusChoice.MULTIPLE_CHOICE) {
            // update the multiple choice setting
            updateCardPreferences(true)
        }
        if (choice == LearningFocusChoice.TYPING) {
            // update the multiple choice setting
            updateCardPreferences(false)
        }
        if (choice == LearningFocusChoice.COMBINED) {
            // update the multiple choice setting
            updateCardPreferences(false)
        }
        actions.close()
        Analytics.logEventWithPairs(
            "Intent:LearningFocus/OptionChosen",
            "UserHasProgress" to hasLearnedWords(),
            "AskDaily" to (if (isAskDaily()) "Yes" else "No"),
            "OptionChosen" to choiceName(),
            "OpenedFrom" to openedFrom()
        )
    }

    fun setAskDaily(askDaily: Boolean) {
        learningFocus.isAutoClose = askDaily
    }

    fun isAskDaily() = learningFocus.isEnabled()

    sealed class Event {
        object OnBackPressed : Event()
    }

    companion object
}
