package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import unnamed.CommunityMiscLambda

/**
 * Applies the item lambda to the conversation at the given index.
 */
class ItemContentProvider(
    private val itemContent: CommunityMiscLambda,
    private val items: List<CommunityConversation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must be within items or this throws.
        val conversation = items[index]
        return itemContent.invoke(conversation)
    }
}
