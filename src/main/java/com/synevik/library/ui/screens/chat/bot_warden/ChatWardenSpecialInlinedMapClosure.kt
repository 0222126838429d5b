package com.synevik.library.ui.screens.chat.bot_warden

import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [HcUserModel] built from the source flow, whose values are mapped by
 * [ChatWardenSpecialInlinedMapClosure1x2].
 */
internal class ChatWardenSpecialInlinedMapClosure(
    private val source: Flow<Any?>,
    private val warden: ChatWarden
) : Flow<HcUserModel> {

    /**
     * Each collection starts a new collection of the source, so every collector gets its own
     * mapping from the first value on.
     */
    override suspend fun collect(collector: FlowCollector<HcUserModel>) = source.collect(ChatWardenSpecialInlinedMapClosure1x2(collector, warden))
}
