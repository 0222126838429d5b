package com.dalrivan.speakly.core.speaklyremote.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Every member is typed Flow<*>, so callers must cast the emitted values.
 */
interface GlobalRemoteDataSource {
    val blangs: Flow<*>
    val flangs: Flow<*>
    fun getLangPairings(): Flow<*>
    fun getLatestVersion(): Flow<*>
}
