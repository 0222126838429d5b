/*
 * Merges three separately loaded values into one StreakInfo. The current streak comes from study
 * progress, the recovery counters and best streak come from the recovery record, and the lost flag
 * comes from user flags. invoke only forwards to buildStreakInfo, and the object keeps no state.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.StreakInfo
import com.dalrivan.speakly.libraries.speaklyDomain.StreakRecovery
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.UserFlags

object UserRepositoryImplLoadStreakInfoClosure : (StreakRecovery, UserFlags, StudyProgress) -> StreakInfo {
    override fun invoke(
        streakInfo: StreakRecovery,
        flags: UserFlags,
        progress: StudyProgress
    ): StreakInfo {
        return buildStreakInfo(streakInfo, flags, progress)
    }

    private fun buildStreakInfo(
        streakInfo: StreakRecovery,
        flags: UserFlags,
        progress: StudyProgress
    ): StreakInfo {
        // A missing userMotivation gives a streak of 0 rather than null, so progress without
        // motivation data reports streak 0 even when bestStreak is 12.
        return StreakInfo(
            streak = progress.userMotivation?.streak ?: 0,
            lastLostStreak = streakInfo.lastLostStreak,
            restAttemptsCount = streakInfo.restAttemptsCount,
            restDaysCount = streakInfo.restDaysCount,
            bestStreak = streakInfo.bestStreak,
            isStreakLost = flags.isStreakLost
        )
    }
}
