/*
 * Stores the learning-focus state in Prefs and picks which prompt getCase returns. Every read uses
 * !!, so clearChoice or reset must store the keys first. getCase returns null while the
 * FeatureFlag is off, and MakeFirstChoice while the first-choice flag is set. Otherwise, if daily
 * asking is enabled, it returns MakeChoiceOnce once per window that starts at 04:00. selectChoice
 * clears the first-choice flag, which moves later calls onto the daily path.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toTimestamp
import com.dalrivan.speakly.libraries.androidUtils.withTime
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import java.util.Calendar

internal class LearningFocusFeatureImpl(
    private val userRepo: UserRepository,
    private val ffs: FeatureFlags,
) : LearningFocusFeature {
    companion object {
        private val prefsKeyEnabled = "learningFocus_ask_daily"
        private val prefsKeyChoice = "learningFocus_choice_id"
        private val prefsKeyLatestDailyRequestTs = "learningFocus_latest_daily_request_ts"
        /**
         * Holds the flag that sends getCase down the MakeFirstChoice path; reset sets it and
         * selectChoice clears it.
         */
        private val prefsKeyAutoClose = "learningFocus_should_introduce_feature"
        private val prefsKeyShouldShowFirstDayGoal = "PREF_SHOULD_SHOW_FIRST_DAY_GOAL"

        private val defaultChoice = LearningFocusChoice.TYPING
    }

    override fun setOpened(opened: Boolean) {
        // Writes the key that the isAutoClose getter reads.
        Prefs.put(prefsKeyShouldShowFirstDayGoal, opened)
    }

    override val choice: LearningFocusChoice get() {
        val value = Prefs.get<Int>(prefsKeyChoice)!!
        return LearningFocusChoice.findById(value)
    }

    override fun getCase(): LearningFocusCase? {
        if (ffs.isOff(FeatureFlag.LearningFocus)) {
            return null
        }

        val prefs = Prefs
        val shouldFeatureBeIntroduced: Boolean = prefs.get<Boolean>(prefsKeyAutoClose)!!

        if (shouldFeatureBeIntroduced) {
            val user = userRepo.user!!
            // Free users get daily asking turned off and MULTIPLE_CHOICE stored, yet the
            // first-choice case is still returned.
            if (user.isFree()) {
                // If free user - auto choose multiple choice
                prefs.put(prefsKeyEnabled, false)
                prefs.put(prefsKeyChoice, LearningFocusChoice.MULTIPLE_CHOICE.id)
            }
            // Stamping the request time here makes the daily check count from this prompt.
            prefs.put(prefsKeyLatestDailyRequestTs, now().toTimestamp())
            return LearningFocusCase.MakeFirstChoice
        } else if (isEnabled()) {
            // Show daily goal
            val timeStart = now().withTime(hour = 4, minute = 0, second = 0)
            if (timeStart.toTimestamp() > now().toTimestamp()) {
                timeStart.add(Calendar.DAY_OF_YEAR, -1)
            }
            val latestRequestTs =
                prefs.get<Long>(prefsKeyLatestDailyRequestTs)!!
            // Shows when the last request predates the window start, or lies in the future after a
            // clock change; for example, a last request at 03:00 yesterday against a start of
            // 04:00 yesterday shows the prompt.
            val shouldShow =
                latestRequestTs > now().toTimestamp() || timeStart.toTimestamp() > latestRequestTs
            if (shouldShow) {
                prefs.put(prefsKeyLatestDailyRequestTs, now().toTimestamp())
                return LearningFocusCase.MakeChoiceOnce
            }
        }
        return null
    }

    /**
     * Used to identify if user feature is enabled or not. This decides will we show goal to him on start.
     */
    override fun isEnabled(): Boolean {
        return Prefs.get<Boolean>(prefsKeyEnabled)!!
    }

    override fun selectChoice(choice: LearningFocusChoice) {
        Prefs.put(prefsKeyChoice, choice.id)
        Prefs.put(prefsKeyAutoClose, false)
    }

    override fun clearChoice() {
        val prefs = Prefs
        // putIfAbsent keeps any stored value, so repeat calls keep the user's choice; reset
        // overwrites these keys except the first-day-goal one.
        prefs.putIfAbsent(prefsKeyChoice, defaultChoice.id)
        prefs.putIfAbsent(prefsKeyEnabled, true)
        prefs.putIfAbsent(prefsKeyAutoClose, true)
        prefs.putIfAbsent(prefsKeyShouldShowFirstDayGoal, false)
    }

    /**
     * The getter reads the first-day-goal key while the setter writes the daily-asking flag that
     * isEnabled returns.
     */
    override var isAutoClose: Boolean
        get() = Prefs.get<Boolean>(prefsKeyShouldShowFirstDayGoal)!!
        set(autoClose) {
            Prefs.put(prefsKeyEnabled, autoClose)
        }

    override fun onOpenStudyArea() {
        val user = userRepo.user!!
        // Only free users are forced to MULTIPLE_CHOICE; other users keep their stored choice.
        if (user.isFree()) {
            // if free users entered study area - auto set multiple choice
            Prefs.put(prefsKeyChoice, LearningFocusChoice.MULTIPLE_CHOICE.id)
        }
    }

    override fun reset() {
        val prefs = Prefs
        prefs.put(prefsKeyAutoClose, true)
        prefs.putIfAbsent(prefsKeyShouldShowFirstDayGoal, false)
        prefs.put(prefsKeyChoice, defaultChoice.id)
        prefs.put(prefsKeyEnabled, true)
    }
}
