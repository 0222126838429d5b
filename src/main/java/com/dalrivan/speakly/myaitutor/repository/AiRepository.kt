/*
 * Contract the tutor screens use: each call returns a flow of Resource-wrapped responses, either
 * for opening a chat from a card or for sending a message.
 */
package com.dalrivan.speakly.myaitutor.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import kotlinx.coroutines.flow.Flow

interface AiRepository {

    fun startChat(cardId: Long): Flow<Resource<StudyAreaChatStartResponse>>

    fun sendMessage(chatId: Long, message: String): Flow<Resource<StudyAreaChatMessageResponse>>
}
