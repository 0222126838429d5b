/*
 * Declares a classroom state contract for a loading flag, stored user data, readiness, refreshing
 * and resetting.
 */
package com.dalrivan.speakly.features.classroom.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData

interface ClassroomLogic {

    fun hasData() :Boolean
    fun setLoading(loading: Boolean)
    fun isLoading() :Boolean
    fun refresh()
    fun setUserData(userData: ClassroomUserData)
    fun isReady() :Boolean
    fun reset()
}
