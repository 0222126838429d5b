package com.dalrivan.speakly.libraries.speaklyView.view.studyText

/**
 * Written from its caller, the write card (no file held it): the attempts are used up when a wrong
 * answer comes on the second attempt, whose inputs are the shadowed ones of [StudyTextView.resetTexts].
 */
fun StudyTextView.isAttemptsExhausted(): Boolean =
    inputs.any { it.state is WriteCardTextViewHolder.State.InputCheckedShadowed }
