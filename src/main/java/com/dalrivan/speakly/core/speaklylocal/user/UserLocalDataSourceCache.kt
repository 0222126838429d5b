/*
 * Declares nullable in-memory slots for the user, token, study progress, both user languages and a
 * word bank count, with clear to reset them.
 */
package com.dalrivan.speakly.core.speaklylocal.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang

interface UserLocalDataSourceCache {
    var user: User?
    var token: String?
    var studyProgress: StudyProgress?
    var flang: UserLang?
    var blang: UserLang?
    var allWordBankCount: Int?

    fun clear()
}
