/*
 * Words header content: either a count or a marker that the course is finished.
 */
package com.dalrivan.speakly.feature.classroom

sealed class WordsHeaderData {
    data class WordsHeaderLeft(val count: Int) : WordsHeaderData()
    object CourseFinished : WordsHeaderData()
}
