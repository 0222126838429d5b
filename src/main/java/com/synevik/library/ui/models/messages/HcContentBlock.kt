/*
 * Pairs each content block kind with a string label and resolves labels back to kinds.
 */
package com.synevik.library.ui.models.messages

enum class HcContentBlock(val label: String) {
    NONE(""),
    BLOCK("block"),
    TEXT("text"),
    CODE("code"),
    IMAGE("image"),
    BLOCKQUOTE("blockquote"),
    LOCATION("location"),
    VIDEO("video"),
    KNOWLEDGE_BASE("knowledgeBase");

    companion object {
        fun fromLabel(label: String): HcContentBlock {
            // The match is exact and case-sensitive, so "Text" or an unknown label yields NONE.
            return values().find { it.label == label } ?: NONE
        }
    }
}
