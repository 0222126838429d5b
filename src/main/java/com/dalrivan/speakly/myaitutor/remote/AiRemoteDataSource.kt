package com.dalrivan.speakly.myaitutor.remote

import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Each call returns a Flow of the raw Retrofit Response, so HTTP errors arrive as values.
 */
interface AiRemoteDataSource {

    fun startChat(cardId: Long): Flow<Response<StudyAreaChatStartResponse>>

    fun sendMessage(chatId: Long, message: String): Flow<Response<StudyAreaChatMessageResponse>>
}
