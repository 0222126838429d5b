/*
 * Declares an in-memory cache of the user's journey and of study progress keyed by a Long, with
 * clearing and a user setter.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import java.util.concurrent.ConcurrentHashMap

interface UserRepositoryCache {

    var journey: UserJourney?
    val studyProgress: ConcurrentHashMap<Long, StudyProgress>
    fun clear()
    fun setUser(user: User)
}
