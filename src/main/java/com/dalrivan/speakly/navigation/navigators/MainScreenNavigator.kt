/*
 * Declares the routes from the main screen to its five destinations, each taking no arguments.
 */
package com.dalrivan.speakly.navigation.navigators

interface MainScreenNavigator {
    fun navigateToWordBank()
    fun navigateToClassroom()
    fun navigateToCommunity()
    fun navigateToExplore()
    fun navigateToMyResults()
}
