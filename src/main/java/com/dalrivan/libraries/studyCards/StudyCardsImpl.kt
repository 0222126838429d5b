package com.dalrivan.libraries.studyCards

import com.dalrivan.speakly.libraries.androidUtils.Prefs

internal class StudyCardsImpl : StudyCards {
    override fun clearMcMemCardCount() {
        // Increments the stored counter by one despite the method name; only reset sets it back to
        // zero.
        Prefs.increment("studyCards_mcMemCardCount")
    }

    override fun clearMemCardCount() {
        Prefs.increment("studyCards_memCardCount")
    }

    override fun reset() {
        Prefs.run {
            // Both counters go to zero together, so neither keeps a stale count after a reset.
            putValue("studyCards_memCardCount", 0)
            putValue("studyCards_mcMemCardCount", 0)
        }

    }

    companion object
}
