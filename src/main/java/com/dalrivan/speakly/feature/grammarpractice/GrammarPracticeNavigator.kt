/*
 * Navigation actions the grammar practice screens call: going back or opening the topic list.
 */
package com.dalrivan.speakly.feature.grammarpractice

interface GrammarPracticeNavigator {
    fun navigateBack()

    fun navigateToTopicList()
}
