/*
 * Holds the cached levels and listening-review-info flag in memory, created through injection.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import com.dalrivan.speakly.core.speaklymodel.Level
import javax.inject.Inject

class StudyLocalDataSourceCacheImpl @Inject constructor() : StudyLocalDataSourceCache {
    @Volatile
    override var levels: List<Level>? = null

    @Volatile
    override var listeningReviewInfoShown: Boolean? = null

    /**
     * Nulls both fields under the instance lock; single property writes don't take that lock.
     */
    override fun clear() {
        synchronized(this) {
            levels = null
            listeningReviewInfoShown = null
        }
    }
}
