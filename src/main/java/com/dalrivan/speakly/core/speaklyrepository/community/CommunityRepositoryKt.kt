/*
 * Maps community DTOs from the remote layer into domain models, and a filter model back into its
 * DTO. Missing optional fields become defaults: empty lists or strings, false, 0, or true for the
 * notification and tutorial flags. Records that lack a required field (interest title, discovery
 * profile id or name, language name, daily XP date) map to null. Inside
 * DiscoveryProfileDto.toModel, those null nested records are dropped through mapNotNull. Timestamp
 * strings go through parseIsoToEpochMillis, so bad text yields null rather than an exception.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImageStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryDailyXp
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeague
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryLeagueRank
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileImage
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileLanguage
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityFiltersDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityInterestDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityNotificationSettingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileImageDto
import com.dalrivan.speakly.core.speaklyremote.dto.DiscoveryProfileLanguageDto
import com.dalrivan.speakly.core.speaklyremote.dto.ImageAnalyseProgressResponseDto
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Accepts only text with an explicit offset or Z; a local date-time without one fails to parse.
 */
fun parseIsoToEpochMillis(value: String): Long? {
    // runCatching turns any parse failure into null, so callers see a malformed timestamp the same
    // way as a missing one.
    return runCatching {
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .toInstant()
            .toEpochMilli()
    }.getOrNull()
}

// Id lists are only sent when includeIds is set; otherwise they go out empty.
fun CommunityFilters.toDto(includeIds: Boolean): CommunityFiltersDto = CommunityFiltersDto(
    practiceWith = practiceWith.apiValue,
    ageFrom = ageFrom,
    ageTo = ageTo,
    nativeLanguages = if (includeIds) nativeLanguageIds.toList() else emptyList(),
    speakingLanguages = if (includeIds) speakingLanguageIds.toList() else emptyList(),
    learningLanguages = if (includeIds) learningLanguageIds.toList() else emptyList(),
    interests = if (includeIds) interestIds.toList() else emptyList(),
)

/**
 * An empty set gives null instead of an empty list; element order follows the set's iteration
 * order.
 */
fun Set<Long>.takeIfNotEmpty(): List<Long>? = takeIf { it.isNotEmpty() }?.toList()

fun CommunityFiltersDto.toModel(): CommunityFilters {
    // A missing ageFrom defaults to 18, and any value is clamped into 18..100, so 10 becomes 18.
    val from = (ageFrom ?: 18).coerceIn(18, 100)
    // The upper bound is clamped against the already clamped lower one, so to is never below from:
    // ageFrom 30 with ageTo 20 gives 30..30, and ageTo 150 becomes 100.
    val to = (ageTo ?: 100).coerceIn(from, 100)
    return CommunityFilters(
        practiceWith = CommunityPracticeWith.fromApiValue(practiceWith),
        ageFrom = from,
        ageTo = to,
        nativeLanguageIds = nativeLanguages?.toSet() ?: emptySet(),
        speakingLanguageIds = speakingLanguages?.toSet() ?: emptySet(),
        learningLanguageIds = learningLanguages?.toSet() ?: emptySet(),
        interestIds = interests?.toSet() ?: emptySet(),
    )
}

/**
 * Missing approved and isAvatar become false and position becomes 0; an unparseable
 * nextRequestDatetime becomes null just like an absent one.
 */
fun ImageAnalyseProgressResponseDto.toModel(): CommunityImage {
    return CommunityImage(
        id = id,
        name = name,
        status = CommunityImageStatus.fromApi(status),
        approved = approved ?: false,
        error = error,
        url = url,
        position = position ?: 0,
        isAvatar = isAvatar ?: false,
        nextRequestDatetimeMs = nextRequestDatetime?.let { parseIsoToEpochMillis(it) },
    )
}

fun CommunityInterestDto.toModel(): CommunityInterest? {
    // An interest without a title yields null; a missing name or category becomes an empty string
    // instead.
    val title = title ?: return null
    return CommunityInterest(
        id = id,
        name = name.orEmpty(),
        title = title,
        category = category.orEmpty(),
    )
}

fun CommunityNotificationSettingsDto.toModel(): CommunityNotificationSettings {
    // Every absent notification flag defaults to true, meaning enabled.
    return CommunityNotificationSettings(
        notifyStudyPartnerFound = notifyStudyPartnerFound ?: true,
        notifyInvites = notifyInvites ?: true,
        notifyMessages = notifyMessages ?: true,
        notifyMessageReminders = notifyMessageReminders ?: true,
    )
}

fun CommunityProfileResponseDto.toModel(): CommunityProfile {
    // Id lists default to empty and hasSeenSwipingTutorial defaults to true; images keep the
    // server's order, unlike the discovery mapper, which sorts them.
    return CommunityProfile(
        id = id,
        name = name,
        speakingLanguageIds = speakingLanguages ?: emptyList(),
        learningLanguageIds = learningLanguages ?: emptyList(),
        nativeLanguageIds = nativeLanguages ?: emptyList(),
        gender = gender,
        interestIds = interests ?: emptyList(),
        images = images.orEmpty().map { it.toModel() },
        activatedAt = activatedAt,
        hasSeenSwipingTutorial = hasSeenSwipingTutorial ?: true,
    )
}

fun DiscoveryProfileDto.toModel(): DiscoveryProfile? {
    // A profile missing its id or its name yields null instead of a partial model.
    val resolvedId = id ?: return null
    val resolvedName = name ?: return null
    // Images are sorted ascending by position, and sortedBy is stable, so equal positions keep the
    // server order. Languages and interests that map to null are skipped.
    return DiscoveryProfile(
        id = resolvedId,
        name = resolvedName,
        age = age,
        gender = gender,
        status = DiscoveryOnlineStatus.fromApi(status),
        images = images.orEmpty()
            .map { it.toModel() }
            .sortedBy { it.position },
        speakingLanguages = speakingLanguages.orEmpty().mapNotNull { it.toModel() },
        learningLanguages = learningLanguages.orEmpty().mapNotNull { it.toModel() },
        nativeLanguages = nativeLanguages.orEmpty().mapNotNull { it.toModel() },
        interests = interests.orEmpty().mapNotNull { it.toModel() },
        league = league?.let {
            // league stays null when the DTO has none; its fields are copied, with only the rank
            // converted.
            DiscoveryLeague(
                position = it.position,
                points = it.points,
                rank = DiscoveryLeagueRank.fromApi(it.leagueRank),
            )
        },
        dailyXp = dailyXp.orEmpty().mapNotNull { xp ->
            val date = xp.date ?: return@mapNotNull null
            // Entries without a date are skipped, and a missing dailyPoints counts as 0.
            DiscoveryDailyXp(
                date = date,
                points = xp.dailyPoints ?: 0,
            )
        },
        lastLoginMs = lastLogin?.let { parseIsoToEpochMillis(it) },
    )
}

fun DiscoveryProfileImageDto.toModel(): DiscoveryProfileImage {
    // A missing id becomes 0L, so all id-less images share that id; position defaults to 0.
    return DiscoveryProfileImage(
        id = id ?: 0L,
        link = link,
        position = position ?: 0,
        isAvatar = isAvatar ?: false,
    )
}

/**
 * Languages without a name are dropped. A missing code becomes an empty code.
 */
fun DiscoveryProfileLanguageDto.toModel(): DiscoveryProfileLanguage? {
    val resolvedName = name ?: return null
    // The id, like the code, falls back to an empty string.
    return DiscoveryProfileLanguage(
        id = id.orEmpty(),
        name = resolvedName,
        code = code.orEmpty(),
    )
}
