/*
 * Contract for feature controllers: finish, and the onReady and onComeBack callbacks.
 */
package com.dalrivan.speakly.libraries.speaklyCore

interface FeatureControllerI {

    fun finish()
    fun onReady()
    fun onComeBack()

}
