/*
 * No-op page click listener that ignores both arguments and returns Unit.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object BaseResourceViewPager2ViewAdapterClosure : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) = Unit
}
