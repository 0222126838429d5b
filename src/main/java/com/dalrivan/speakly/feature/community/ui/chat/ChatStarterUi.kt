package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter

/**
 * A starter card of the empty chat: the starter as loaded (StartersState.Content holds them), so
 * the cards show the loaded list unchanged.
 */
typealias ChatStarterUi = ConversationStarter
