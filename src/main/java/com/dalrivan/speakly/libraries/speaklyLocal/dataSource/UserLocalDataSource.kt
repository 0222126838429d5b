/*
 * Declares the local store for user data: a nullable token, study progress, the User and its
 * UserLang entries, and lookups that match a UserLang against flang or blang lists. It also
 * declares updates and saves that take both lists. The signatures fix nullability: the token
 * setter and the blangs lookup accept null, while study progress and the flangs lookup do not.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang

interface UserLocalDataSource {
    // Token
    fun getToken(): String?

    fun setToken(token: String?)

    // Study Progrress
    fun getStudyProgress(): StudyProgress?

    fun setStudyProgress(studyProgress: StudyProgress)

    // set/clear
    fun setUserLangIndex(index:Int)

    fun clear()

    // User
    fun getUser(): User?

    fun getUserLangId(): Int?

    // Relationship
    fun findUserLangForFlangs(flangs: List<Lang>): UserLang?

    fun findUserLangForBlangs(blangs: List<Lang>?): UserLang?

    // update
    fun updateUserLang(index: Int, flangs: List<Lang>, blangs: List<Lang>)

    fun updateUserLangs(userId: Long, flangs: List<Lang>, blangs: List<Lang>)

    fun updateLangsForUser(userId: Long, flangs: List<Lang>, blangs: List<Lang>)

    // save
    fun saveUser(user: User, flangs: List<Lang>, blangs: List<Lang>)

    fun selectLang(index: Int)
}
