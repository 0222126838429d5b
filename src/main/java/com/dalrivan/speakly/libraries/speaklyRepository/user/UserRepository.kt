/*
 * Defines the user repository contract: direct accessors for the current user, token, daily goal,
 * languages and card preferences, plus loaders and updaters that return RxJava Observables
 * emitting Resource-wrapped results. Several loaders take a use-cache or refresh flag so callers
 * can pick a cached or a fresh result. Only loadStudyProgress and loadUserJourney give that flag a
 * default.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.speaklyDomain.CardPreferences
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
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
import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface UserRepository {
    /**
     * Nullable, so code that reads the current user must handle the case where none is held.
     */
    val user: User?

    var token: String?

    fun setLastSyncTime(time: Long)

    fun setDailyGoal(goal: Int)

    /**
     * Returns Int?, so a caller must handle a null goal.
     */
    fun getDailyGoal(): Int?

    fun saveUser(user: User)

    fun clearUserCache()

    /**
     * Typed Resource<Any>, so the signature promises no particular payload type to callers.
     */
    fun loadInitialUserData(): Observable<Resource<Any>>

    /**
     * useCache defaults to false, so existing callers load the current progress unless they ask
     * otherwise.
     */
    fun loadStudyProgress(languageId: Long, useCache: Boolean = false): Observable<Resource<StudyProgress>>

    fun saveStudyProgress(studyProgress: StudyProgress)

    fun submitStudySession(reasons: List<Int>, otherReason: String?): Observable<Resource<Unit>>

    fun loadUserProfile(useCache: Boolean): Observable<Resource<User>>

    fun loadUserIgnoreIncomplete(useCache: Boolean): Observable<Resource<User>>

    fun updateProfile(userProfile: UserProfile): Observable<Resource<Unit>>

    /**
     * setProfileManuallyTZ is a nullable Boolean, so it can be true, false or null.
     */
    fun updateTimezone(timezone_offset: Int, setProfileManuallyTZ: Boolean?): Observable<Resource<Unit>>

    fun updateLevel(level: StudyLevel): Observable<Resource<Unit>>

    val studyProgress: StudyProgress?

    fun getUserStats(): Observable<Resource<UserStats>>

    fun loadAllWordBankCount(): Observable<Resource<WordBankCounter>>
    fun getUserFlags(): Observable<Resource<UserFlags>>
    fun loadUseReferrals(forceRefresh: Boolean): Observable<Resource<UserReferrals>>
    /**
     * useCache defaults to false, so a plain call loads the journey again.
     */
    fun loadUserJourney(useCache: Boolean = false): Observable<Resource<UserJourney>>
    fun loadStreakInfo(): Observable<Resource<Any>>
    fun recoverStreak(): Observable<Resource<Unit>>

    val blang: UserLang?

    val flang: UserLang?

    fun updateFlang(languageID: Long): Observable<Resource<Unit>>

    fun updateBlang(languageID: Long): Observable<Resource<Unit>>

    /**
     * Non-null, unlike blang and flang, so reading it yields a language value without a null
     * check.
     */
    val language: SpeaklyLanguage

    /**
     * Each call carries both flags, so a caller that changes only one must still supply a value
     * for the other.
     */
    fun updateCardPreferences(writingCardsDisabled: Boolean, speakingCardsDisabled: Boolean): Observable<Resource<Unit>>

    val cardPreferences: CardPreferences

    /**
     * The goal is set per language, so the language id must match one of the user's
     * subscriptions.
     */
    fun updateDailyGoal(languageId: Long, dailyGoal: Int, studyLevelUpdated: Boolean): Observable<Resource<Unit>>

    val isLoggedIn: Boolean
}
