/*
 * Fetches the user's default language choices and returns them as two id lists, one for speaking
 * languages and one for learning languages.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguageDefaults
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetLanguageDefaultsClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityLanguageDefaults {

    override suspend fun invoke(scope: CoroutineScope): CommunityLanguageDefaults {
        val dto = repository.remoteDataSource.getLanguageDefaults()
        // Null lists from the response become empty lists, so callers always get non-null values
        // and never need to check for null.
        return CommunityLanguageDefaults(
            speakingLanguageIds = dto.speakingLanguages ?: emptyList(),
            learningLanguageIds = dto.learningLanguages ?: emptyList(),
        )
    }
}
