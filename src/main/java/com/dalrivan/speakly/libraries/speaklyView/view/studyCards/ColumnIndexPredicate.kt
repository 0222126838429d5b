/*
 * True when the argument equals the referenced counter minus one, reading the counter fresh on
 * every call.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import kotlin.jvm.internal.Ref

internal class ColumnIndexPredicate(private val index: Ref.IntRef) : (Int) -> Boolean {

    override fun invoke(it: Int): Boolean {
        return it == index.element - 1
    }
}
