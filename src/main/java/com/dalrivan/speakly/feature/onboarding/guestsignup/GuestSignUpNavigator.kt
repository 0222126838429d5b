/*
 * Declares the navigation targets a guest sign-up flow can request: log-in with an email,
 * classroom, or back.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

interface GuestSignUpNavigator {
    fun navigateToLogIn(email:String, isRecreate:Boolean)

    fun navigateToClassroom()
    fun navigateBack()
}
