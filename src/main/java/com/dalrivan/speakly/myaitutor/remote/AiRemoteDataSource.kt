package com.dalrivan.speakly.myaitutor.remote

import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call emits the response body once; HTTP errors arrive as exceptions from the response
 * processor.
 */
interface AiRemoteDataSource {

    fun startChat(cardId: Long): Flow<StudyAreaChatStartResponse>

    fun sendMessage(chatId: Long, message: String): Flow<StudyAreaChatMessageResponse>
}
