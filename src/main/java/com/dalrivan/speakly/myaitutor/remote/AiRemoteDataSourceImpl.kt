package com.dalrivan.speakly.myaitutor.remote

import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Each collection sends one call and emits its raw Response; the repository maps it to a resource.
 */
class AiRemoteDataSourceImpl @Inject constructor(
    private val api: MyAiTutorApi,
) : AiRemoteDataSource {

    override fun startChat(cardId: Long): Flow<Response<StudyAreaChatStartResponse>> =
        flow { emit(api.startChat(StudyAreaChatStartRequest(cardId))) }

    override fun sendMessage(chatId: Long, message: String): Flow<Response<StudyAreaChatMessageResponse>> =
        flow { emit(api.sendMessage(chatId, StudyAreaChatMessageRequest(message))) }
}
