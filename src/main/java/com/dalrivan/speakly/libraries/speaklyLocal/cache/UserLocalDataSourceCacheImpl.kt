/*
 * Holds session values in plain nullable fields: each setter overwrites its field, and each getter
 * returns the last value assigned, or null before any set. The fields are independent, so setting
 * the user does not update flang, blang or study progress, and callers must keep them consistent.
 * Nothing is persisted, so every value is lost when the instance goes away.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang

internal class UserLocalDataSourceCacheImpl : UserLocalDataSourceCache {

    /**
     * Null means no token is stored; passing null to setAuthToken clears it.
     */
    private var authToken: String? = null
    private var user: User? = null
    private var studyProgress: StudyProgress? = null
    private var flang: UserLang? = null
    private var blang: UserLang? = null
    private var levelId: Int? = null

    override fun getAuthToken(): String? {
        return authToken
    }

    override fun setStudyProgress(studyProgress: StudyProgress?) {
        this.studyProgress = studyProgress
    }

    override fun getStudyProgress(): StudyProgress? {
        return studyProgress
    }

    override fun setAuthToken(authToken: String?) {
        this.authToken = authToken
    }

    override fun setUser(user: User?) {
        this.user = user
    }

    override fun getUser(): User? {
        return this.user
    }

    override fun getBlang(): UserLang? {
        return blang
    }

    override fun getFlang(): UserLang? {
        return flang
    }

    override fun setLevelId(levelId: Int?) {
        this.levelId = levelId
    }

    override fun setFlang(flang: UserLang?) {
        this.flang = flang
    }

    override fun setBlang(blang: UserLang?) {
        this.blang = blang
    }
}
