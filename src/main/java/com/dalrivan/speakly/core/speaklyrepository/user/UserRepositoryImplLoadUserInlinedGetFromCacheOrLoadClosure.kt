package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Loads the [User] from the remote source, stores it locally together with the languages,
 * syncs the community state and caches it.
 * Requires full onboarding.
 */
class UserRepositoryImplLoadUserInlinedGetFromCacheOrLoadClosure(
    val repository: UserRepositoryImpl,
) : suspend (FlowCollector<Resource<User>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<User>>) {
        val userFlow = repository.remoteDataSource.getUser()
            .map { it.toUser() }
            .map { user ->
                // Reads of the card flags of the loaded user
                user.isSpeakingCardsDisabled
                user.isWritingCardsDisabled

                // Languages are read before setUser because the local store saves the user
                // together with the current flangs and blangs.
                val flangs = repository.globalLocalDataSource.getFlangs()
                val blangs = repository.globalLocalDataSource.getBlangs()
                repository.localDataSource.setUser(user, flangs.orEmpty(), blangs.orEmpty())

                // Sync community fields: welcome seen state + activation snapshot
                repository.communityWelcomeFeature.syncFromServer(user.communityOverview)
                // Community welcome and activation state are synced before the onboarding check,
                // so they update even when loading later fails.
                repository.syncCommunityActivation(user.communityStatus)

                // The blang change event fires on every successful fetch, even when the languages
                // did not change.
                broadcastAppEvent(SpeaklyAppEvent.BlangChange)

                repository.logEvent("user from load: $user")

                // Check if onboarding is fully complete by verifying flangId
                if(user.flangId == null)
                {
                    repository.logEvent("loadUser: throw UserWithIncompleteOnboardingException")
                    // Throwing here comes after the local save, so an incomplete user is still
                    // stored locally, but the error skips the cache write.
                    throw UserRepositoryImpl.UserWithIncompleteOnboardingException()
                }
                user
            }

        // Wrapping happens after the map, so exceptions thrown above reach error processing as a
        // failed resource.
        val result = ErrorsProcessErrorsInlinedMapClosure(userFlow.mapToResource())

        // Only successful resources are written to the in-memory cache, while errors still pass on
        // to the collector.
        collector.emitAll(
            result.saveSuccessToCache<User>(
                onSave = { user -> repository.cache.setUser(user) }
            )
        )
    }
}
