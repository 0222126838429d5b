/*
 * Writes each emitted string straight into the fragment's title view, replacing the previous
 * title.
 */
package com.synevik.library.ui.screens.chat.chat

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(private val fragment: HcChatFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.binding.titleView.text = value
    }
}
