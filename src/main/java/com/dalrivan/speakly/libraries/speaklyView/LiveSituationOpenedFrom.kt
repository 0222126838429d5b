/*
 * Fixed set of three origin values, with ordinals 0 to 2 in declaration order.
 */
package com.dalrivan.speakly.libraries.speaklyView

enum class LiveSituationOpenedFrom {
    LiveSituation,
    Classroom,
    StudyArea,
}
