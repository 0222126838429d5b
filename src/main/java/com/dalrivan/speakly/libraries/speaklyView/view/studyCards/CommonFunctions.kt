package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner

/**
 * Input is blocked for delay while the queued action runs, and the queue is tied to this card's
 * lifecycle owner.
 */
fun StudyCard.createActionQueue(delay: Long, action: () -> Unit): Actions.Queue {
    return queueActionWithOwner(
        owner = this.lifecycleOwner,
        delay = delay,
        action = action
    )
}
