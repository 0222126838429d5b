/*
 * Decides whether to show the study reminder by checking three gates in order: daily points were
 * earned, the stored show flag is true, and the classroom view feature flag reads On. The first
 * gate that fails returns false. Each step is logged with an #SR tag.
 */
package com.dalrivan.speakly.feature.studyreminders

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlagValue
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import javax.inject.Inject

class StudyReminderFeature @Inject constructor(
    private val localDataSource: StudyReminderLocalDataSource,
    private val featureFlags: FeatureFlags
) {
    suspend fun shouldShowStudyReminder(
        dailyPointsEarned: Boolean
    ): Boolean {
        logEvent("#SR dailyPointsEarned=$dailyPointsEarned")
        if (!dailyPointsEarned) return false
        val shouldShow =
            localDataSource.shouldShowStudyReminder()
        logEvent("#SR localDataSource.shouldShowStudyReminder=$shouldShow")
        if (!shouldShow) return false
        // Only shown when the classroom view feature flag is on; errors count as off
        return try {
            val ff = featureFlags.get(FeatureFlag.StudyReminderClassroomView)
            logEvent(
                "#SR FeatureFlag.StudyReminderClassroomView=$ff"
            )
            // Only an exact match with the On value counts as on, so any other flag value also
            // hides the reminder.
            ff == FeatureFlagValue.On.value
        } catch (exception: Exception) {
            logEvent("#SR FF exception: ${exception.message}")
            false
        }
    }
}
