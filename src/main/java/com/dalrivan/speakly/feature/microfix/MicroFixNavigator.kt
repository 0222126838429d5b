/*
 * Contract with one operation for navigating back from this feature.
 */
package com.dalrivan.speakly.feature.microfix

interface MicroFixNavigator {
    fun navigateBack()
}
