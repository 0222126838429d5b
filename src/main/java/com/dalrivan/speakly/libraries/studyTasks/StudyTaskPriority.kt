/*
 * Gives the two ranks a study task can carry in its priority field.
 */
package com.dalrivan.speakly.libraries.studyTasks

enum class StudyTaskPriority {
    Primary,
    Secondary,
}
