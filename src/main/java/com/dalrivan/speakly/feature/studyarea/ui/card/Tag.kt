/*
 * Closed set of three tag kinds; each is a singleton object.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

sealed class Tag {
    data object ChallengingWord : Tag()
    data object PlusOne : Tag()
    data object TestingMemory : Tag()
}
