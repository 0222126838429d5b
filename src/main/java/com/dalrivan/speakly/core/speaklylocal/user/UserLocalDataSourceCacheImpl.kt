/*
 * Keeps each cached value in a @Volatile field that starts as null, so a write on one thread is
 * visible to reads on other threads.
 */
package com.dalrivan.speakly.core.speaklylocal.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang
import javax.inject.Inject

class UserLocalDataSourceCacheImpl @Inject constructor(
) : UserLocalDataSourceCache {
    override @Volatile var flang: UserLang? = null
    override @Volatile var blang: UserLang? = null
    override @Volatile var user: User? = null
    override @Volatile var token: String? = null
    override @Volatile var studyProgress: StudyProgress? = null
    override @Volatile var allWordBankCount: Int? = null

    /**
     * All six fields are set to null while holding the instance lock, so two clear calls cannot
     * interleave.
     */
    override fun clear() = synchronized(this) {
        token = null
        user = null
        studyProgress = null
        flang = null
        blang = null
        allWordBankCount = null
    }
}
