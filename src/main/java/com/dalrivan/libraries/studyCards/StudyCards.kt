/*
 * Declares operations that zero two stored card counters, singly or together.
 */
package com.dalrivan.libraries.studyCards

interface StudyCards {
    fun clearMcMemCardCount()
    fun clearMemCardCount()
    fun reset()
}
