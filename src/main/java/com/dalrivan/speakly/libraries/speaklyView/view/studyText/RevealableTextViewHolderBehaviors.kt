/*
 * Extension helpers that set every holder in a list to hidden or to revealed; map returns a list
 * of Unit.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

fun List<RevealableTextViewHolder>.hideAll() =
    map { it.setState(RevealableTextViewHolder.State.HIDDEN) }

fun List<RevealableTextViewHolder>.revealAll() =
    map { it.setState(RevealableTextViewHolder.State.REVELED) }
