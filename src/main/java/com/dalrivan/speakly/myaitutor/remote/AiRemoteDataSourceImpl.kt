package com.dalrivan.speakly.myaitutor.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection sends one call; the response processor turns the response into its body or an
 * error, as in the study area's data source.
 */
class AiRemoteDataSourceImpl @Inject constructor(
    private val api: MyAiTutorApi,
    private val responseProcessor: RemoteResponseProcessor,
) : AiRemoteDataSource {

    override fun startChat(cardId: Long): Flow<StudyAreaChatStartResponse> =
        flow { emit(responseProcessor.process(api.startChat(StudyAreaChatStartRequest(cardId)))!!) }

    override fun sendMessage(chatId: Long, message: String): Flow<StudyAreaChatMessageResponse> =
        flow { emit(responseProcessor.process(api.sendMessage(chatId, StudyAreaChatMessageRequest(message)))!!) }
}
