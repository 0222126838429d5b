/*
 * Holds two nullable texts exposed only through getters, with Secondary as a variant.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

sealed class ContinueOption2 {
    private var firstText: String? = null
    private var secondText: String? = null

    fun getSecondText() = secondText
    fun getFirstText() = firstText

    class Secondary : ContinueOption2()
}
