/*
 * A function object that forwards each config view state to the fragment's onConfigStateChanged
 * handler.
 */
package com.synevik.library.ui.screens.knowledge_base.base

internal class OnConfigStateChangedRef(
    private val receiver: HcKbBaseArticleFragment
) : Function1<HcKbConfigViewState, Unit> {
    override fun invoke(state: HcKbConfigViewState) {
        receiver.onConfigStateChanged(state)
    }
}
