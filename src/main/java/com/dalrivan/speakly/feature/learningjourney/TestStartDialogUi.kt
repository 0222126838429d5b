/*
 * State for the test start dialog; confirming it passes both values on to navigation.
 */
package com.dalrivan.speakly.feature.learningjourney

data class TestStartDialogUi(
    val sublevelTitleRes: Int,
    val chapterNumberInSublevel: Int,
)
