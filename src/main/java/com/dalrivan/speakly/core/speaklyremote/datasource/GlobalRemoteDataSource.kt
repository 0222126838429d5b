/*
 * Declares the remote sources of language lists, language pairings and latest version data, each
 * exposed as a Flow for callers to collect.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.LangDto
import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import kotlinx.coroutines.flow.Flow

interface GlobalRemoteDataSource {
    val blangs: Flow<List<LangDto>>
    val flangs: Flow<List<LangDto>>
    fun getLangPairings(): Flow<AllLangPairingsDto>
    fun getLatestVersion(): Flow<LatestVersionsDto>
}
