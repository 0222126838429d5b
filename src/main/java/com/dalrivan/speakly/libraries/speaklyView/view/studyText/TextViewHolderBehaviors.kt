/*
 * Set one state on every holder in a list; the lists of Unit that map returns carry nothing.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

fun List<TextViewHolder>.disableHolders()
        = this.map { it.setState(TextViewHolder.State.DISABLED) }

fun List<TextViewHolder>.enableHolders()
        = this.map { it.setState(TextViewHolder.State.ENABLED) }
