/*
 * Navigation actions for the level test flow: back, the test, results and classroom.
 */
package com.dalrivan.speakly.feature.leveltest

interface LevelTestNavigator {
    fun navigateBack()
    fun navigateToClassroom()
    fun navigateToLevelTestEnd(levelCount: Int, testResult: Int, courseId: Long)
    fun navigateToLevelTest()
}
