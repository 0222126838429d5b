package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import io.reactivex.Observable

/**
 * Written from its caller (the popup's view model), the one study call it makes: the old study
 * repository stays out with the old study layer.
 */
interface WordsMilestoneRepository {
    /** Tells the backend the milestone notification was seen; emits whether it was accepted. */
    fun postWordsMilestonePopupSeen(step: Long): Observable<Boolean>
}
