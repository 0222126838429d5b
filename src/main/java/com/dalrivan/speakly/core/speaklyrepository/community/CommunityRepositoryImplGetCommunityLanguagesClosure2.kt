/*
 * Loads the community languages from the remote source and maps each one to a CommunityLanguage.
 * Entries that lack a code or an id are dropped. A missing name becomes an empty string and a
 * missing isFlang becomes false.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetCommunityLanguagesClosure2(
    private val impl: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> List<CommunityLanguage> {

    override suspend fun invoke(scope: CoroutineScope): List<CommunityLanguage> {
        // A null code makes let return null. A null id leaves the whole mapNotNull lambda with
        // null. Either way the entry is skipped and server order is kept.
        return impl.remoteDataSource.getLanguages().mapNotNull { lang ->
            lang.code?.let { code ->
                CommunityLanguage(
                    id = lang.id ?: return@mapNotNull null,
                    code = code,
                    name = lang.name ?: "",
                    isFlang = lang.isFlang ?: false,
                )
            }
        }
    }
}
