/*
 * Picks which study popup to show, using flags stored in the repository to carry a signal from an
 * exercise change to a later event query. onNewExercise saves the new exercise and sets flags from
 * how daily points moved. The two getNextEvent methods then read the flags and the latest
 * exercise, return at most one event, clear the flag they used, save the flags and log an
 * analytics event for the popup. Both return null until an exercise and flags have been stored.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.Exercise
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class StudyPopupsImpl @Inject constructor(
    private val studyPopupsRepository: StudyPopupsRepository,
    private val userRepository: UserRepository,
    private val paywallFeature: PaywallFeature,
    private val rateThisApp: RateThisApp,
    private val analytics: SpeaklyAnalytics
) : StudyPopups {

    /**
     * Returns ShowWordsMilestonePopup only when rateThisAppShown is set. The flag is cleared
     * before saving, so each time it is set it yields a single popup.
     */
    override suspend fun getNextEventForNewExercise(): StudyPopupsEvent? {
        var result: StudyPopupsEvent? = null
        val flags = studyPopupsRepository.getFlags().firstOrNull()
        val latestExercise = studyPopupsRepository.getLatestExercise().firstOrNull()
        if (flags != null && latestExercise != null) {

            if (flags.rateThisAppShown) {
                flags.rateThisAppShown = false
                sendAnalyticsEventPopupShown("WordsMilestone", latestExercise)
                result = StudyPopupsEvent.ShowWordsMilestonePopup(latestExercise)
            }

            // Flags are written back even when no popup was chosen.
            studyPopupsRepository.setFlags(flags)
        }
        return result
    }

    override suspend fun onNewExercise(currentExercise: Exercise, newExercise: Exercise) {
        studyPopupsRepository.setLatestExercise(newExercise)
        // The new exercise is saved before the flags are read. When no flags are stored yet, a
        // default StudyPopupsEventFlags is used.
        val flags = studyPopupsRepository.getFlags().firstOrNull() ?: StudyPopupsEventFlags()
        checkFlagsForExercise(flags, currentExercise, newExercise)
        this.studyPopupsRepository.setFlags(flags)
    }

    override suspend fun onOpenClassroom() {
        // Only makes sure flags are stored, writing defaults when none exist yet.
        val flags = studyPopupsRepository.getFlags().firstOrNull() ?: StudyPopupsEventFlags()
        this.studyPopupsRepository.setFlags(flags)
    }

    override suspend fun getNextEventForClassroom(): StudyPopupsEvent? {
        var result: StudyPopupsEvent? = null
        val flags = studyPopupsRepository.getFlags().firstOrNull()
        val latestExercise = studyPopupsRepository.getLatestExercise().firstOrNull()
        if (flags != null && latestExercise != null) {

            // purchasePopupShown wins: when it is set, the rate-this-app event is returned and
            // wordsMilestoneShown stays set for a later call.
            if (!flags.purchasePopupShown) {
                if (flags.wordsMilestoneShown) {
                    flags.wordsMilestoneShown = false
                    sendAnalyticsEventPopupShown("PurchaseRegular", null)
                    result = StudyPopupsEvent.ShowPurchasePopup
                }
            } else {
                flags.purchasePopupShown = false
                sendAnalyticsEventPopupShown("RateThisApp", null)
                result = StudyPopupsEvent.ShowRateThisAppPopup
            }

            studyPopupsRepository.setFlags(flags)
        }
        return result
    }

    private suspend fun checkFlagsForExercise(
        flags: StudyPopupsEventFlags,
        currentExercise: Exercise,
        newExercise: Exercise
    ) {
        // Example: going from 30 to 40 daily points gives a diff of 10, so motivation increased.
        // The goal counts as reached only on an exact match, such as a goal of 40 at 40 points; 45
        // points against a goal of 40 does not count.
        val pointsDiff = newExercise.userMotivation.dailyPoints - currentExercise.userMotivation.dailyPoints
        val motivationIncreased = pointsDiff > 0
        val goalReached = newExercise.userMotivation.dailyGoal == newExercise.userMotivation.dailyPoints

        if (goalReached && motivationIncreased) {
            // onDailyGoalReached runs before shouldRequest is asked.
            rateThisApp.onDailyGoalReached()

            if (rateThisApp.shouldRequest()) {
                flags.purchasePopupShown = true
            }

            if (paywallFeature.shouldShowOnDailyGoalReached()) {
                flags.wordsMilestoneShown = true
            }
        }
        // This check is separate from the goal check, so both blocks may set flags for the same
        // exercise.
        if (newExercise.sentenceNotification != null && motivationIncreased && !newExercise.isRecheckingMemory
            && !newExercise.isDifficult) {
            flags.rateThisAppShown = true
        }
    }

    /**
     * Any missing language code or card id is logged as "-".
     */
    private suspend fun sendAnalyticsEventPopupShown(popupType: String, exercise: Exercise?) {
        analytics.event(
            "View:StudyArea/StudyPopupShown",
            "Flang" to (userRepository.fetchSettings()?.code ?: "-"),
            "Blang" to (userRepository.refreshUser()?.code ?: "-"),
            "CardID" to (exercise?.sentence?.id ?: "-"),
            "PopupType" to popupType
        )
    }
}
