/*
 * Fetches the list of phone locations from the remote data source and builds a PhoneLocation from
 * each item that has a code, a name and a prefix.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.PhoneLocation
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetPhoneLocationsClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> List<PhoneLocation> {

    override suspend fun invoke(scope: CoroutineScope): List<PhoneLocation> {
        return repository.remoteDataSource.getLocations().mapNotNull { item ->
            val code = item.code ?: return@mapNotNull null
            val name = item.name ?: return@mapNotNull null
            val prefix = item.prefix ?: return@mapNotNull null
            PhoneLocation(
                id = item.id,
                code = code,
                name = name,
                prefix = prefix,
            )
        }
    }
}
