/*
 * Declares the three level-test network calls the feature uses: send a message within a session,
 * start a test for a chapter and language, and fetch results by language, each returned as a Flow
 * of Resource.
 */
package com.dalrivan.speakly.feature.aileveltest.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.MessageResponse
import com.dalrivan.speakly.feature.aileveltest.remote.dto.StartResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of Resource.
 */
interface AiLevelTestRepository {
    fun sendMessage(sessionId: Long, message: String): Flow<Resource<MessageResponse>>
    fun startTest(chapterIndex: Int, flang: Long): Flow<Resource<StartResponse>>
    fun getInfo(flang: Long): Flow<Resource<EndResponse>>
}
