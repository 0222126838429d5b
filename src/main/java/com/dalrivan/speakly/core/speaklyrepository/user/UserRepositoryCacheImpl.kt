/*
 * Keeps the journey and the study-progress map in memory. clear empties both inside one block
 * synchronized on this instance, while single reads and writes rely on @Volatile and the
 * concurrent map.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import java.util.concurrent.ConcurrentHashMap

class UserRepositoryCacheImpl @Inject constructor() : UserRepositoryCache {

    @Volatile
    override var journey: UserJourney? = null
    override val studyProgress = ConcurrentHashMap<Long, StudyProgress>()

    override fun clear() {
        synchronized(this) {
            journey = null
            studyProgress.clear()
        }
    }

    // The user itself is not kept in this cache.
    override fun setUser(user: User) {}
}
