/*
 * Contract for features that react when their screen is entered.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel

interface FeatureActions {
    fun onEnter()
}
