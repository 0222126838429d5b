/*
 * Contract of paired getters and setters for session data: auth token, user, study progress, and
 * the user's flang and blang entries, each nullable.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang

interface UserLocalDataSourceCache {

    fun getAuthToken(): String?

    fun setStudyProgress(studyProgress: StudyProgress?)

    fun getStudyProgress(): StudyProgress?

    fun setAuthToken(authToken: String?)

    fun setUser(user: User?)

    fun getUser(): User?

    fun getBlang(): UserLang?

    fun getFlang(): UserLang?

    fun setLevelId(levelId: Int?)

    fun setFlang(flang: UserLang?)

    fun setBlang(blang: UserLang?)
}
