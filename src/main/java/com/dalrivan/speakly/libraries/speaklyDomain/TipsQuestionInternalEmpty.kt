/*
 * Singleton result meaning no tip content; it prints its own name.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TipsQuestionInternalEmpty : TipsQuestionInternalResult() {
    override fun toString(): String {
        return "TipsQuestionInternalEmpty"
    }
}
