package com.dalrivan.speakly.libraries.speaklyView.view.studyText

/**
 * For the write card: the attempts are used up when a wrong
 * answer comes on the second attempt, whose inputs are the shadowed ones of [StudyTextView.resetTexts].
 */
fun StudyTextView.isAttemptsExhausted(): Boolean =
    inputs.any { it.state is WriteCardTextViewHolder.State.InputCheckedShadowed }
