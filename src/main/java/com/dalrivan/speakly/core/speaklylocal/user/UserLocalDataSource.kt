/*
 * Declares the local store for the signed-in user, the auth token, study progress and the user's
 * flang and blang choices, along with the daily goal, timezone offset and card preferences.
 * setUser, setBlang, setFlang, setTimezone, getFlang and getBlang also take the full flang and
 * blang lists, while the remaining members work on one value alone.
 */
package com.dalrivan.speakly.core.speaklylocal.user

import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang

interface UserLocalDataSource {
    suspend fun setUser(
        user: User,
        flangs: List<Lang>,
        blangs: List<Lang>,
    )
    suspend fun getFlang(flangs: List<Lang>): UserLang?
    suspend fun getBlang(blangs: List<Lang>): UserLang?
    suspend fun setBlang(blangId: Long, flangs: List<Lang>, blangs: List<Lang>)
    suspend fun setFlang(flangId: Long, flangs: List<Lang>, blangs: List<Lang>)
    suspend fun setTimezone(
        timezoneOffset: Int,
        flangs: List<Lang>,
        blangs: List<Lang>
    )
    suspend fun setDailyGoal(dailyGoalPoints: Int)
    suspend fun getUser(): User?
    suspend fun setToken(token: String)
    suspend fun getToken(): String?
    suspend fun setStudyProgress(studyProgress: StudyProgress)
    suspend fun getStudyProgress(): StudyProgress?
    suspend fun clearUser()
    /**
     * The only member not declared suspend, so callers can use it outside a coroutine.
     */
    fun updateCardPreferencesInCache(isWriteCardsDisabled: Boolean, isSpeakingCardsDisabled: Boolean)
}
