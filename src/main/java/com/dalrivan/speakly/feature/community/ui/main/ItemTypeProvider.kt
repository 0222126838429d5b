/*
 * Reports no content type for any row, and reads items[index] only so that an out-of-range index
 * throws.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation

class ItemTypeProvider(
    private val items: List<CommunityConversation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index] // bounds check = item existence check
        return null
    }
}
