/*
 * State for the test result dialog; a retake reuses its sublevel and chapter.
 */
package com.dalrivan.speakly.feature.learningjourney

data class TestResultDialogUi(
    val sublevelTitleRes: Int,
    val chapterNumberInSublevel: Int,
    val percentage: Int,
)
