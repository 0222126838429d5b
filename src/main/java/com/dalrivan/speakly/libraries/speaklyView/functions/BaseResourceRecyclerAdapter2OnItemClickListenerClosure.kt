/*
 * No-op click listener: ignores the position and item and returns Unit.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

internal object BaseResourceRecyclerAdapter2OnItemClickListenerClosure : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) = Unit
}
