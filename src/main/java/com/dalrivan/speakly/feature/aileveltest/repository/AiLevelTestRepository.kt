package com.dalrivan.speakly.feature.aileveltest.repository

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns an untyped Flow, so collectors must cast emitted items.
 */
interface AiLevelTestRepository {
    fun sendMessage(sessionId: Long, message: String): Flow<*>
    fun startTest(chapterIndex: Int, flang: Long): Flow<*>
    fun getInfo(flang: Long): Flow<*>
}
