/*
 * Implements StudyCards by writing 0 into Prefs, one key per clear call and both keys on reset.
 */
package com.dalrivan.libraries.studyCards

import com.dalrivan.speakly.libraries.androidUtils.Prefs

internal class StudyCardsImpl : StudyCards {
    override fun clearMcMemCardCount() {
        Prefs.putValue("studyCards_mcMemCardCount", 0)
    }

    override fun clearMemCardCount() {
        Prefs.putValue("studyCards_memCardCount", 0)
    }

    override fun reset() {
        // run makes Prefs the receiver, so both writes go through it.
        Prefs.run {
            putValue("studyCards_memCardCount", 0)
            putValue("studyCards_mcMemCardCount", 0)
        }

    }

    companion object
}
