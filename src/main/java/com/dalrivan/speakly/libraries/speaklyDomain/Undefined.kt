/*
 * Singleton GrammarColor variant whose toString returns the text "Undefined".
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object Undefined: GrammarColor() {
    override fun toString(): String {
        return "Undefined"
    }
}
