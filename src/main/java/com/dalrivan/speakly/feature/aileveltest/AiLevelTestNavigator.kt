/*
 * Lists the navigation actions the level test screens call: close, retake or review a chapter,
 * continue learning, or open scored results.
 */
package com.dalrivan.speakly.feature.aileveltest

interface AiLevelTestNavigator {
    fun close()
    fun retakeTest(levelId: Int, chapterId: Int)
    fun continueLearning()
    fun reviewChapter(levelId: Int, chapterId: Int)
    fun openResults(
        levelId: Int,
        chapterId: Int,
        score: Int,
        stars: Int,
        title: String,
        feedback: List<String>
    )
}
