/*
 * Turns each finished exercise into saved popup flags, then hands those flags out one at a time as
 * popup events. onNewExercise stores the latest exercise and raises flags through
 * checkFlagsForExercise. Each getNextEvent method reads the same flags, clears the first one that
 * is set in its own priority order, logs an analytics event and saves the flags back. Flags
 * therefore stay pending across calls until a getter takes them. Words milestone and invite
 * friends are checked by both getters, so whichever runs first takes them.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeature
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.RateThisApp
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.InviteFriends
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

class StudyPopupsImpl constructor(
    private val repo: StudyPopupsRepository,
    private val userRepo: UserRepository,
    private val purchasePopupFeature: PurchasePopupFeature
) : StudyPopups {
    /**
     * Only ever sets flags to true here; flags already pending from
     * earlier exercises are kept.
     */
    private fun checkFlagsForExercise(flags: StudyPopupsEventFlags, previousExercise: Exercise, exercise: Exercise) {
        // True only when this exercise raised daily points. For example, 40 before and 50 now
        // gives 10 > 0, while an unchanged or lower score gives false.
        val lastRoundImproved = exercise.userMotivation.dailyPoints - previousExercise.userMotivation.dailyPoints > 0
        // Points must equal the goal exactly. With a goal of 50, going from 40 to 50 counts but
        // going from 40 to 60 does not, and later rounds that stay at 50 fail lastRoundImproved.
        val userGainedDailyGoal = (exercise.userMotivation.dailyGoal == exercise.userMotivation.dailyPoints) && lastRoundImproved
        if (userGainedDailyGoal) {
            val rta = RateThisApp
            // The count reset runs each time the goal is reached, and always before the rate
            // dialog check.
            rta.resetDailyGoalCount()

            if (rta.canShowRateDialog()) {
                flags.shouldShowRateThisAppPopup = true
            }

            // The purchase flag is raised only for freemium users, and only
            // getNextEventForClassroom hands it out.
            if (purchasePopupFeature.isFreemium()) {
                flags.shouldShowPurchasePopup = true
            }
        }

        // A milestone needs a sentence notification on the exercise, and the exercise must be
        // neither a memory recheck nor difficult. The invite friends prompt is only considered
        // inside this branch.
        if (exercise.sentenceNotification != null && !exercise.isRecheckingMemory && !exercise.isDifficult) {
            flags.shouldShowWordsMilestonePopup = true
            val shouldShowPropose = InviteFriends.shouldShowPrompt()
            if (shouldShowPropose) {
                flags.shouldShowInviteFriendsPopup = true
            }
        }
    }

    private fun sendAnalyticsEventPopupShown(name: String, exercise: Exercise?) {
        // Both languages must be set on the user repository; if either is null, this throws
        // NullPointerException and no event is logged.
        val flang = "Flang" to userRepo.flang!!.code
        val blang = "Blang" to userRepo.blang!!.code
        // Uses the sentence id when the exercise has a sentence, otherwise "-", which is also what
        // a null exercise gives.
        val cardId = "CardID" to if (exercise != null && exercise.sentence != null) {
            val sentence = exercise.sentence!!
            sentence.id
        } else {
            "-"
        }
        val popupType = "PopupType" to name

        Analytics
            .logEventWithPairs("View:StudyArea/StudyPopupShown", flang, blang, cardId, popupType)
    }

    override fun onNewExercise(previousExercise: Exercise, newExercise: Exercise) {
        // Saved before the flags so the getters can attach this exercise to milestone events.
        repo.setLatestExercise(newExercise)

        // Keeps flags still pending from earlier exercises; a fresh all-false set is used only
        // when nothing is stored.
        var flags = repo.getFlags()
        if (flags == null) {
            flags = StudyPopupsEventFlags()
        }

        checkFlagsForExercise(flags, previousExercise, newExercise)

        // Needed because checkFlagsForExercise only mutates the object and does not save it.
        repo.setFlags(flags)
    }

    override fun onOpenClassroom() {
        // Only makes sure a flags object exists in storage; no flag is changed.
        var flags = repo.getFlags()
        if (flags == null) {
            flags = StudyPopupsEventFlags()
        }

        repo.setFlags(flags)
    }

    override fun onOpenStudyArea() {
        var flags = repo.getFlags()
        if (flags == null) {
            flags = StudyPopupsEventFlags()
        }

        repo.setFlags(flags)
    }

    /**
     * Priority is sales, then words milestone, then invite friends. Each call clears one flag and
     * returns at most one event, so rate-this-app and purchase flags stay pending for the
     * classroom.
     */
    override fun getNextEventForNewExercise(): StudyPopupsEvent? {
        val flags = repo.getFlags()
        val exercise = repo.getLatestExercise()
        // Nothing is read further or cleared when either stored value is missing.
        if (flags == null || exercise == null) return null

        val event = when {
            flags.shouldShowSalesPopup -> {
                flags.shouldShowSalesPopup = false
                sendAnalyticsEventPopupShown("Sales", null)
                StudyPopupsEvent.ShowSalesPopup
            }
            flags.shouldShowWordsMilestonePopup -> {
                flags.shouldShowWordsMilestonePopup = false
                sendAnalyticsEventPopupShown("WordsMilestone", exercise)
                StudyPopupsEvent.ShowWordsMilestonePopup(exercise)
            }
            flags.shouldShowInviteFriendsPopup -> {
                flags.shouldShowInviteFriendsPopup = false
                sendAnalyticsEventPopupShown("InviteFriends", null)
                // Called only when the invite event is actually returned.
                InviteFriends.markShown()
                StudyPopupsEvent.ShowInviteFriendsPopup
            }
            else -> {
                null
            }
        }
        // The cached object was already changed in place, but the stored JSON only changes here.
        // Without this, a flag already handed out would come back on the next load from
        // preferences.
        repo.setFlags(flags)

        return event
    }

    override fun getNextEventForStartStudy(): StudyPopupsEvent? {
        val flags = repo.getFlags()
        repo.getLatestExercise()

        val event: StudyPopupsEvent? = null
        if (flags != null) {
            repo.setFlags(flags)
        }

        return event
    }

    /**
     * Priority is rate this app, then words milestone, then invite friends, then purchase. As with
     * the study getter, at most one flag is taken per call.
     */
    override fun getNextEventForClassroom(): StudyPopupsEvent? {
        val flags = repo.getFlags()
        val exercise = repo.getLatestExercise()
        if (flags == null || exercise == null) return null

        return when {

            flags.shouldShowRateThisAppPopup -> {
                flags.shouldShowRateThisAppPopup = false
                sendAnalyticsEventPopupShown("RateThisApp", null)
                StudyPopupsEvent.ShowRateThisAppPopup
            }

            flags.shouldShowWordsMilestonePopup -> {
                flags.shouldShowWordsMilestonePopup = false
                sendAnalyticsEventPopupShown("WordsMilestone", exercise)
                StudyPopupsEvent.ShowWordsMilestonePopup(exercise)
            }

            flags.shouldShowInviteFriendsPopup -> {
                flags.shouldShowInviteFriendsPopup = false
                sendAnalyticsEventPopupShown("InviteFriends", null)
                InviteFriends.markShown()
                StudyPopupsEvent.ShowInviteFriendsPopup
            }

            flags.shouldShowPurchasePopup -> {
                flags.shouldShowPurchasePopup = false
                sendAnalyticsEventPopupShown("PurchaseRegular", null)
                StudyPopupsEvent.ShowPurchasePopup
            }

            else -> null
        }.also {
            // Runs for every outcome, including null, so clearing the chosen flag is saved.
            repo.setFlags(flags)
        }
    }

    override fun clear() {
        repo.clear()
    }
}
