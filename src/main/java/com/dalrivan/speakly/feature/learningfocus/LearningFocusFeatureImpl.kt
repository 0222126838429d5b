/*
 * Keeps learning-focus state in a preferences DataStore under the companion keys and decides which
 * learning-focus prompt, if any, the study area shows. getLearningFocusCaseToShowInStudyArea
 * checks the feature flag, then the introduce flag, then the daily-ask setting against the last
 * request timestamp, and stores a fresh timestamp whenever it returns a case. getChoice reads the
 * stored choice id unless the user's motivation is free. Several reads end in !!, so they throw if
 * their key has no value.
 */
package com.dalrivan.speakly.feature.learningfocus

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlagValue
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.withTime
import java.util.Calendar
import javax.inject.Inject

class LearningFocusFeatureImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags,
    private val dataStore: DataStore<Preferences>,
) : LearningFocusFeature {
    override suspend fun reset() {
        dataStore.edit(LearningFocusFeatureImplResetClosure2())
    }

    override suspend fun setShouldShowFirstDayGoal(enabled: Boolean) {
        dataStore.edit(LearningFocusFeatureImplSetShouldShowFirstDayGoalClosure2(enabled))
    }

    override suspend fun getLearningFocusCaseToShowInStudyArea(): LearningFocusCase? {
        // Only the Off value stops the check here; any other flag value goes on.
        if (featureFlags.get(FeatureFlag.LearningFocus) == FeatureFlagValue.Off.value) {
            return null
        }

        // This returns MakeFirstChoice on every call while the introduce key is true, since
        // nothing here clears it; for a free motivation it also turns daily asking off and stores
        // choice id 2.
        if (dataStore.data.safeGet(shouldIntroduceFeatureKey)!!) {
            val userMotivation = userRepository.fetchMotivation()
            if (userMotivation?.isFree() == true) {
                dataStore.edit {
                    it[askDailyKey] = false
                    it[choiceIdKey] = 2
                }
            }
            // Stamping the time now means that once introduction ends, the daily check stays quiet
            // until the next day start.
            dataStore.edit {
                it[latestDailyRequestTsKey] = now().timeInMillis
            }
            return LearningFocusCase.MakeFirstChoice
        }

        if (!shouldAskDaily()) {
            return null
        }
        // The day starts at 4:00; before that hour the previous day's start is used.
        val dayStartCalendar = now().withTime(4, 0, 0)
        if (dayStartCalendar.timeInMillis > now().timeInMillis) {
            dayStartCalendar.add(Calendar.DATE, -1)
        }
        // A missing timestamp becomes 0, which is older than any day start, so the first daily
        // check returns a case.
        val latestRequestTs = dataStore.data.safeGet(latestDailyRequestTsKey) ?: 0L
        // Example: at 03:00 the day start is 04:00 yesterday; a request stamped 05:00 yesterday is
        // newer, so null is returned, while one stamped 02:00 yesterday is older and yields
        // MakeChoiceOnce. A stamp later than now also counts as stale.
        if (latestRequestTs > now().timeInMillis ||
            dayStartCalendar.timeInMillis > latestRequestTs
        ) {
            dataStore.edit {
                it[latestDailyRequestTsKey] = now().timeInMillis
            }
            return LearningFocusCase.MakeChoiceOnce
        }
        return null
    }

    override suspend fun getChoice(): LearningFocusChoice {
        // A free motivation overrides whatever choice is stored, without reading the store.
        if (userRepository.fetchMotivation()?.isFree() == true) {
            return LearningFocusChoice.MULTIPLE_CHOICE
        }
        val id = dataStore.data.safeGet(choiceIdKey)!!
        // If the stored id matches no entry, the !! throws.
        return LearningFocusChoice.entries.firstOrNull { it.id == id }!!
    }

    override suspend fun init() {
        dataStore.edit(LearningFocusFeatureImplInitClosure2())
    }

    override suspend fun shouldShowFirstDayGoal(): Boolean {
        return dataStore.data.safeGet(shouldShowFirstDayGoalKey)!!
    }

    override suspend fun setAskDaily(enabled: Boolean) {
        dataStore.edit(LearningFocusFeatureImplSetAskDailyClosure2(enabled))
    }

    override suspend fun shouldAskDaily(): Boolean {
        return dataStore.data.safeGet(askDailyKey)!!
    }

    override suspend fun onOpenStudyArea() {
        // Nothing is written unless the motivation is free.
        if (userRepository.fetchMotivation()?.isFree() == true) {
            dataStore.edit(LearningFocusFeatureImplOnOpenStudyAreaClosure2())
        }
    }

    override suspend fun setChoice(choice: LearningFocusChoice) {
        dataStore.edit(LearningFocusFeatureImplSetChoiceClosure2(choice))
    }

    companion object {
        internal val shouldIntroduceFeatureKey = booleanPreferencesKey("learning_focus:should_introduce_feature")
        internal val choiceIdKey = intPreferencesKey("learning_focus:choice_id")
        internal val askDailyKey = booleanPreferencesKey("learning_focus:ask_daily")
        internal val latestDailyRequestTsKey = longPreferencesKey("learning_focus:latest_daily_request_ts")
        internal val shouldShowFirstDayGoalKey = booleanPreferencesKey("learning_focus:should_show_first_day_goal")
        internal val defaultChoice = LearningFocusChoice.TYPING
    }
}
