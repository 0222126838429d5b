/*
 * Declares the one back-navigation callback handed to MyAiTutorViewModel's factory.
 */
package com.dalrivan.speakly.myaitutor

interface MyAiTutorNavigator {
    fun navigateBack()
}
