package com.synevik.library.core.options.chat

enum class HcChatViewType {
    /**
     * # Chat View Types
     *
     * The SDK supports four different chat view types.
     *
     * Here is a set of available chat types:
     * - CHAT ONLY
     * - CHAT FIRST
     * - KNOWLEDGE BASE FIRST
     * - KNOWLEDGE BASE ONLY
     *
     * The default one is CHAT FIRST.
     *
     */

    CHAT_ONLY,
    CHAT_FIRST,
    KB_ONLY,
    KB_FIRST;

    companion object {
        /**
         * The chat code wins over the knowledge base code: 1 gives CHAT_ONLY and 2 gives KB_ONLY
         * whatever kbCode is. Any other chat code falls through to kbCode, where only 2 gives
         * KB_FIRST, so unknown or zero codes yield CHAT_FIRST.
         */
        fun fromCodes(chatCode: Int, kbCode: Int): HcChatViewType = when (chatCode) {
            1 -> CHAT_ONLY
            2 -> KB_ONLY
            else -> when (kbCode) {
                2 -> KB_FIRST
                else -> CHAT_FIRST
            }
        }
    }
}
