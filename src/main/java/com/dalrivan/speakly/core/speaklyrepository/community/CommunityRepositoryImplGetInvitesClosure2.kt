/*
 * Fetches one page of community invites and turns each raw result into a CommunityInvite that may
 * carry a full DiscoveryProfile. With no cursor it asks the remote data source for the first page;
 * with a cursor it asks for that page. Results without a usable numeric id are dropped. The total
 * count comes from the response's count, or else from the number of raw results, and the next link
 * is passed through as received.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesPage
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryDailyXp
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeague
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeagueRank
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetInvitesClosure2(
    private val cursor: String?,
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityInvitesPage {

    override suspend fun invoke(scope: CoroutineScope): CommunityInvitesPage {
        // A null cursor means the first page; any non-null cursor, even a blank one, goes to
        // getInvitesPage unchanged.
        val dto = if (cursor == null) {
            repository.remoteDataSource.getInvites()
        } else {
            repository.remoteDataSource.getInvitesPage(cursor)
        }
        // A null results list gives an empty page rather than an error; an entry whose id is null
        // or not numeric, such as "abc", is skipped, so invites can be shorter than results.
        val invites = (dto.results ?: emptyList()).mapNotNull { item ->
            val userId = item.id?.toLongOrNull() ?: return@mapNotNull null
            // Without an explicit avatar, use the image flagged as avatar, else the lowest-positioned one.
            val avatar = item.avatarImage
                ?: ((item.images ?: emptyList())
                    .firstOrNull { it.isAvatar == true }
                    ?: (item.images ?: emptyList())
                        .minByOrNull { it.position ?: 0 })
                    ?.link
            // Uses the first native language's code; if that list is empty or its first code is
            // null, it falls back to the first speaking language's code, else null.
            val language = (item.nativeLanguages ?: emptyList())
                .firstOrNull()
                ?.code
                ?: (item.speakingLanguages ?: emptyList()).firstOrNull()?.code
            // The invite is kept even without a name, but its profile is then null, because a
            // profile is only built when the name is present.
            CommunityInvite(
                id = userId,
                name = item.name,
                avatarUrl = avatar,
                status = DiscoveryOnlineStatus.fromApi(item.status),
                flagCode = language,
                profile = item.name?.let { name ->
                    DiscoveryProfile(
                        id = userId.toString(),
                        name = name,
                        age = item.age,
                        gender = item.gender,
                        status = DiscoveryOnlineStatus.fromApi(item.status),
                        images = (item.images ?: emptyList())
                            .map { image -> image.toModel() }
                            .sortedWith(CommunityRepositoryToDiscoveryProfileInlinedSortedByClosure()),
                        speakingLanguages = (item.speakingLanguages ?: emptyList())
                            .mapNotNull { lang -> lang.toModel() },
                        learningLanguages = (item.learningLanguages ?: emptyList())
                            .mapNotNull { lang -> lang.toModel() },
                        nativeLanguages = (item.nativeLanguages ?: emptyList())
                            .mapNotNull { lang -> lang.toModel() },
                        interests = (item.interests ?: emptyList())
                            .mapNotNull { interest -> interest.toModel() },
                        league = item.league?.let { league ->
                            DiscoveryLeague(
                                position = league.position,
                                points = league.points,
                                rank = DiscoveryLeagueRank.fromApi(league.leagueRank),
                            )
                        },
                        dailyXp = (item.dailyXp ?: emptyList())
                            .mapNotNull { xp ->
                                val date = xp.date ?: return@mapNotNull null
                                // Daily XP entries without a date are dropped, and a missing point
                                // value counts as 0.
                                DiscoveryDailyXp(
                                    date = date,
                                    points = xp.dailyPoints ?: 0,
                                )
                            },
                    )
                },
            )
        }
        // When count is absent the fallback counts raw results, including any dropped above: 5
        // results with one bad id give totalCount 5 but only 4 invites.
        val totalCount = dto.count ?: (dto.results ?: emptyList()).size
        // A null next link is passed through unchanged as nextUrl.
        return CommunityInvitesPage(
            invites = invites,
            totalCount = totalCount,
            nextUrl = dto.next,
        )
    }
}
