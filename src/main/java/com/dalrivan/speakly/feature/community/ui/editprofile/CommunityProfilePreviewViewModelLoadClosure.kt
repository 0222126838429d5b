/*
 * Loads five pieces concurrently (the profile, the language list, the interest list, the league
 * response and the stats resource) and merges them into one DiscoveryProfile. Language and
 * interest ids on the profile are resolved through lookup maps keyed by id. League data and daily
 * XP history are optional parts that fall back to null or empty. The only output is the value
 * written to the view model's mutableState, which this closure sets but does not read.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.UserStats
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryDailyXp
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeague
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeagueRank
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileImage
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileLanguage
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Builds the preview profile in parallel and publishes either the content or the error state.
internal class CommunityProfilePreviewViewModelLoadClosure(
    private val viewModel: CommunityProfilePreviewViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until every async task has finished. coroutineScope makes a failure in any one task
     * cancel the others and rethrow here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from a load or from the mapping below skips the success branch and reaches
        // onFailure.
        runCatching {
            coroutineScope {
                val profileDeferred = async(block = CommunityProfilePreviewViewModelAssembleProfileProfileDeferredClosure2x1(viewModel))
                val languagesDeferred = async(block = CommunityProfilePreviewViewModelAssembleProfileLanguagesDeferredClosure2x1(viewModel))
                val interestsDeferred = async(block = CommunityProfilePreviewViewModelAssembleProfileInterestsDeferredClosure2x1(viewModel))
                val leagueDeferred = async(block = CommunityProfilePreviewViewModelAssembleProfileLeagueDeferredClosure2x1(viewModel))
                val statsDeferred = async(block = CommunityProfilePreviewViewModelAssembleProfileStatsDeferredClosure2x1(viewModel))
                // The awaits run in order, but all five tasks were already started, so the wait
                // lasts about as long as the slowest task.
                val profile = profileDeferred.await()
                // associateBy keeps the last element when two entries share an id, so duplicates
                // overwrite earlier ones.
                val languagesById = languagesDeferred.await().associateBy { it.id }
                val interestsById = interestsDeferred.await().associateBy { it.id }
                val leagueResponse = leagueDeferred.await()
                val statsResource = statsDeferred.await()
                // Stats are used only when the resource is Resource.Success. Any other resource
                // gives null, and dailyXpHistory then becomes empty.
                val stats = (statsResource as? Resource.Success<*>)?.data as UserStats?
                val leagueSnapshot = if (leagueResponse?.userInLeague == true) {
                    // Built only when userInLeague is exactly true. If position is absent, both
                    // position and points stay null.
                    DiscoveryLeague(
                        position = leagueResponse.position?.currentPosition,
                        points = leagueResponse.position?.points,
                        rank = DiscoveryLeagueRank.fromApi(leagueResponse.league?.name)
                    )
                } else {
                    // A null league response, or one whose userInLeague is false or null, leaves
                    // the profile without a league.
                    null
                }
                // Progress entries are sorted with the comparator, and then only the last seven
                // are kept. For example, ten entries keep entries four to ten, while three entries
                // are all kept. Null stats become an empty list through orEmpty.
                val dailyXpHistory = stats?.progresses
                    ?.sortedWith(CommunityProfilePreviewViewModelAssembleProfileInvokeSuspendInlinedSortedByClosure2x1())
                    ?.takeLast(7)
                    ?.map { progress ->
                        DiscoveryDailyXp(
                            date = progress.date,
                            points = progress.dailyPoints
                        )
                    }
                    .orEmpty()
                // The online status is always Online here. Images are kept only if they are
                // approved and have a non-null url, and are then ordered by the comparator.
                DiscoveryProfile(
                    id = profile.id.toString(),
                    name = profile.name.orEmpty(),
                    null,
                    gender = profile.gender,
                    onlineStatus = DiscoveryOnlineStatus.Online,
                    images = profile.images
                        .filter { it.approved && it.url != null }
                        .sortedWith(CommunityProfilePreviewViewModelAssembleProfileInvokeSuspendInlinedSortedByClosure2x2())
                        .map { image ->
                            DiscoveryProfileImage(
                                id = image.id,
                                url = image.url,
                                position = image.position,
                                isAvatar = image.isAvatar
                            )
                        },
                    speakingLanguages = profile.speakingLanguageIds.mapNotNull { id ->
                        val lang = languagesById[id.toLong()] ?: return@mapNotNull null
                        // Each profile id is converted to Long to match the map keys. Ids with no
                        // matching language are dropped, and the same rule applies to the learning
                        // and native lists.
                        DiscoveryProfileLanguage(
                            id = lang.id.toString(),
                            code = lang.name,
                            nameCode = lang.code
                        )
                    },
                    learningLanguages = profile.learningLanguageIds.mapNotNull { id ->
                        val lang = languagesById[id.toLong()] ?: return@mapNotNull null
                        DiscoveryProfileLanguage(
                            id = lang.id.toString(),
                            code = lang.name,
                            nameCode = lang.code
                        )
                    },
                    nativeLanguages = profile.nativeLanguageIds.mapNotNull { id ->
                        val lang = languagesById[id.toLong()] ?: return@mapNotNull null
                        DiscoveryProfileLanguage(
                            id = lang.id.toString(),
                            code = lang.name,
                            nameCode = lang.code
                        )
                    },
                    interests = profile.interestIds.mapNotNull { interestsById[it.toLong()] },
                    league = leagueSnapshot,
                    dailyXpHistory = dailyXpHistory
                )
            }
        }.onSuccess { profile ->
            viewModel.mutableState.value = CommunityProfilePreviewState.Content(
                CommunityFindUiModel(profile, null, emptySet(), emptySet(), emptySet())
            )
        }.onFailure {
            // The error state carries no detail about which load or mapping step failed.
            viewModel.mutableState.value = CommunityProfilePreviewState.Error
        }
    }
}
