/*
 * Default Int listener that ignores its argument; GrammarView starts with it.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal object NoOpIntListener : (Int) -> Unit {

    override fun invoke(it: Int) {
    }
}
