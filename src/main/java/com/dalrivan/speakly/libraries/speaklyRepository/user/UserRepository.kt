package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.CardPreferences
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.StreakRecovery
import com.dalrivan.speakly.libraries.speaklyDomain.StudyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserFlags
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile
import com.dalrivan.speakly.libraries.speaklyDomain.UserReferrals
import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import io.reactivex.Observable

/**
 * Source of the signed-in user's data; most loaders return RxJava observables so callers choose
 * when the request runs.
 */
interface UserRepository {
    val user: User

    var token: String

    fun setLastSyncTime(lastSyncTime: Long)

    fun setDailyGoal(lastDailyGoal: Int)

    fun getDailyGoal(): Int?

    fun saveUser(user: User)

    fun clearUserCache()

    /**
     * isNextStudy defaults to false, so existing callers load the current study unless they ask
     * otherwise.
     */
    fun loadStudyProgress(studyId: Long, isNextStudy: Boolean=false): Observable<*>

    fun saveStudyProgress(res: StudyProgress)

    fun submitStudySession(items: List<*>, id: String): Observable<*>

    /**
     * refresh selects whether the load may be served from earlier results or must be fetched
     * again.
     */
    fun loadUserProfile(refresh: Boolean): Observable<*>

    fun updateProfile(userProfileDTO: UserProfile): Observable<User>

    fun updateTimezone(timezone: Int, ignoreTimeZone: Boolean?): Observable<User>

    fun updateStudyLevel(studyLevel: StudyLevel): Observable<StudyLevel>

    val studyProgress: StudyProgress?

    fun loadUserStats(refresh: Boolean): Observable<UserStats>

    val userStats: Observable<*>

    fun loadWordBankCounter(refresh:Boolean): Observable<WordBankCounter>
    fun loadUserReferrals(): Observable<UserReferrals>
    /**
     * refresh defaults to false, so a plain call may reuse earlier data.
     */
    fun loadUserJourney(refresh: Boolean=false): Observable<UserJourney>
    fun loadStreakRecovery(): Observable<StreakRecovery>
    fun recoverStreak(): Observable<*>

    fun loadUserFlags(): Observable<UserFlags>

    val blang: UserLang?

    val flang: UserLang?

    fun updateFlang(flag: Long): Observable<UserLang>

    fun updateBlang(lang: Long): Observable<UserLang>

    val language: SpeaklyLanguage

    fun updateCardPreferences(isWritingEnable: Boolean, isSpeakingEnabled: Boolean): Observable<CardPreferences>

    val cardPreferences: CardPreferences

    /**
     * The goal is set per subscription, so the subscription id must match one of the user's
     * subscriptions.
     */
    fun updateDailyGoal(subscriptionId:Long,dailyGoal: Int, showPopup: Boolean): Observable<*>

    /**
     * Read as a property, so every access reflects the current stored state.
     */
    val isLoggedIn: Boolean
}
