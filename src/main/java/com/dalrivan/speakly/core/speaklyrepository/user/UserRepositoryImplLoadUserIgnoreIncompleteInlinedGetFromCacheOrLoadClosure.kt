/*
 * Loads the user for a caller-supplied collector: the remote user flow passes through two map
 * stages, is turned into Resource values with error processing, and is emitted into the collector,
 * with the user cache updated through a save callback; this path has no onboarding check.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the [User] from the remote source and caches it, without requiring full onboarding.
 */
class UserRepositoryImplLoadUserIgnoreIncompleteInlinedGetFromCacheOrLoadClosure(
    val repository: UserRepositoryImpl,
) : suspend (FlowCollector<Resource<User>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<User>>) {
        // The remote flow is requested anew on each invoke.
        val source = repository.remoteDataSource.getUser()
        // Only the outer stage receives the repository.
        val userFlow = UserRepositoryImplLoadUserIgnoreIncompleteLambdaInlinedMapClosure1x2(
            UserRepositoryImplLoadUserIgnoreIncompleteLambdaInlinedMapClosure1x1(source),
            repository,
        )
        val result = ErrorsProcessErrorsInlinedMapClosure(userFlow.mapToResource())
        // emitAll suspends until the cached result flow completes.
        collector.emitAll(
            result.saveSuccessToCache<User>(
                onSave = { user -> repository.cache.setUser(user) }
            )
        )
    }
}
