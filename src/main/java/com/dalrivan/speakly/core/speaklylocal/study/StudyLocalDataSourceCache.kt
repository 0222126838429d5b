/*
 * Mutable in-memory slots for levels and the listening-review-info flag, emptied by clear.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import com.dalrivan.speakly.core.speaklymodel.Level

interface StudyLocalDataSourceCache {
    var levels: List<Level>?

    fun clear()

    var listeningReviewInfoShown: Boolean?
}
