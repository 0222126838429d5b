/*
 * Maps remote user DTOs onto domain models, and one domain profile back onto a request DTO, as
 * stateless internal functions with no shared state or call order. Most mappers replace each
 * missing field with a default (0, false, an empty string or an empty list), so the domain objects
 * hold no nulls in those fields; the referrals mapper instead fails on any null. The two full user
 * mappers build subscriptions the same way: plan is preferred over planAlternativeField, and an
 * expiration becomes a Calendar through toCalendar. The guest mapper ignores the DTO's language
 * and subscription data and builds them from its arguments.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.features.onboarding.remote.dto.SignupResponseDTO
import com.dalrivan.speakly.core.speaklymodel.Flang
import com.dalrivan.speakly.libraries.speaklyDomain.Plan
import com.dalrivan.speakly.core.speaklymodel.Progress
import com.dalrivan.speakly.libraries.speaklyDomain.StreakRecovery
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.Subscription
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserFlags
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.core.speaklymodel.UserMotivation
import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile
import com.dalrivan.speakly.libraries.speaklyDomain.UserReferrals
import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyRemote.toCalendar
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StreakRecoveryDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserFlagsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserJourneyDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserProfileDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserReferralsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserStatsDTO
import com.dalrivan.speakly.core.speaklyremote.dto.WordBankCounterDto

/**
 * The three progress values pass through as they come. userMotivation stays null when the DTO
 * lacks it; otherwise each missing motivation field becomes 0 or false. The seventh UserMotivation
 * argument is a fixed 0 and is not read from the DTO, and a missing isReviewModeAvailable becomes
 * false.
 */
internal fun studyProgressDTOToStudyProgress(dto: StudyProgressDTO): StudyProgress {
    return StudyProgress(dto.progressBar,dto.percentWords,dto.percentDailySituationsIndex,dto.userMotivation?.run{
        UserMotivation(
            progress ?: 0,dailyGoal ?: 0,streak ?: 0,streakToday ?: false,dailyStreakToday ?: false,dailyPoints ?: 0,0,isStudyPointsAchieved ?: false,bestStreak ?: 0,canRecoverStreak ?: false
        )
    },dto.isReviewModeAvailable ?: false)
}

/**
 * Each missing counter becomes 0. Every progress entry is mapped in order, with a missing date or
 * weekDay turned into an empty string, and a null progresses list becomes an empty list. For
 * example, totalPoints = null with two progress entries yields totalPoints 0 and a two-item
 * progresses list.
 */
internal fun userStatsDTOToUserStats(userStatsDTO: UserStatsDTO): UserStats {
    return UserStats(
        learnedWords=userStatsDTO.learnedWords ?: 0,
        percentWords=userStatsDTO.percentWords ?: 0,
        totalPoints=userStatsDTO.totalPoints ?: 0,
        bestStreak=userStatsDTO.bestStreak ?: 0,
        totalSessions=userStatsDTO.totalSessions ?: 0,
        activeDays = userStatsDTO.activeDays ?: 0,
        progresses = userStatsDTO.progresses?.map { progress ->
            Progress(
                progress.date ?: "",
                progress.weekDay ?: "",
                progress.dailyStreak ?: false,
                progress.dailyPoints ?: 0
            )
        } ?: listOf()
    )
}

/**
 * Missing numbers become 0, missing flags false and a missing dailyProgress an empty list; each
 * day's dailyStreak is carried over.
 */
internal fun userJourneyDTOToUserJourney(userJourneyDTO: UserJourneyDTO): UserJourney {
    return UserJourney(
        goal= userJourneyDTO.goal ?: 0,
        streaks = userJourneyDTO.streaks ?: 0,
        today = userJourneyDTO.today ?: 0,
        total = userJourneyDTO.total ?: 0,
        percentage = userJourneyDTO.percentage ?: 0,
        dailyPoints = userJourneyDTO.dailyPoints ?: 0,
        dailyProgress = userJourneyDTO.dailyProgress?.map { dp ->
            UserJourney.DayProgress(
                date = dp.date ?: "",
                words = dp.words ?: 0,
                total = dp.total ?: 0,
                dailyStreak = dp.dailyStreak ?: false,
                dailyPoints = dp.dailyPoints ?: 0
            )
        } ?: listOf(),
        bestStreak = userJourneyDTO.bestStreak ?: 0,
        canRecoverStreak = userJourneyDTO.canRecoverStreak ?: false
    )
}

// Guest user with a single placeholder subscription for the given language pair.
internal fun userDTOToGuestUser(dto: UserDTO, flangId: Long, blangId: Long): User {
    // blangId and flangId come from the arguments, not the DTO, and the only subscription has id 0
    // with no plan, expiration or user id. isGuest is always true whatever dto.isGuest says, while
    // the remaining profile and trial fields are copied from the DTO.
    return User(
        userId=dto.userId,
        firstName=dto.firstName,
        email=dto.email,
        blangId=blangId,
        flangId=flangId,
        subscriptions = listOf(Subscription(id = 0L, plan = null, expiration = null, userId = null, blangId = blangId, flangId = flangId)),
        timezone = dto.timezone,
        ignoreTimezone = dto.ignoreTimezone,
        inviteFriendsUrl = dto.inviteFriendsUrl,
        hasTrial = dto.hasTrial,
        hasExpiredTrial = dto.hasExpiredTrial,
        hasRenewablePlan = dto.hasRenewablePlan,
        isEligibleForRenewableAndroidTrial = dto.isEligibleForRenewableAndroidTrial,
        isWritingCardsDisabled = dto.isWritingCardsDisabled,
        isSpeakingCardsDisabled = dto.isSpeakingCardsDisabled,
        isGuest = true
     )
}

/**
 * Subscriptions stay null when the DTO has none. The trial, renewable-plan and card flags are
 * fixed rather than read from the DTO: no trial, no expired trial and no renewable plan, eligible
 * for the renewable trial, both card types enabled, and not a guest.
 */
internal fun signedUpUserDTOToUser(dto: SignupResponseDTO.SignedUpUserDTO): User {
    return User(
            userId=dto.userId,
        firstName=dto.firstName,
        email=dto.email,
        blangId=dto.blangId,
        flangId=dto.flangId,
        subscriptions = dto.subscriptions?.map {
            Subscription(
                id = it.id,
                plan = (it.plan ?: it.planAlternativeField)?.run {
                    Plan(id, flang?.run {
                        Flang(id, Flang.Lang(lang?.id, lang?.name, lang?.code))
                    }, isDeleted, term, price, isMostPopular, isBestPrice, position, isTrial)
                },
                expiration = it.expiration?.toCalendar(),
                userId = it.user,
                blangId = it.blang,
                flangId = it.flang
            )
        },
        timezone = dto.timezone,
        ignoreTimezone = dto.ignoreTimezone,
        inviteFriendsUrl = dto.inviteFriendsUrl,
        hasTrial = false,
        hasExpiredTrial = false,
        hasRenewablePlan = false,
        isEligibleForRenewableAndroidTrial = true,
        isWritingCardsDisabled = false,
        isSpeakingCardsDisabled = false,
        isGuest = false
    )
}

/**
 * Unlike signedUpUserDTOToUser, every trial, card and guest flag is copied from the DTO.
 * Subscriptions use the same mapping and stay null if the DTO has none.
 */
internal fun userDTOToUser(dto: UserDTO): User {
    return User(
            userId=dto.userId,
        firstName=dto.firstName,
        email=dto.email,
        blangId=dto.blangId,
        flangId=dto.flangId,
        subscriptions = dto.subscriptions?.map {
            Subscription(
                id = it.id,
                plan = (it.plan ?: it.planAlternativeField)?.run {
                    Plan(id, flang?.run {
                        Flang(id, Flang.Lang(lang?.id, lang?.name, lang?.code))
                    }, isDeleted, term, price, isMostPopular, isBestPrice, position, isTrial)
                },
                expiration = it.expiration?.toCalendar(),
                userId = it.user,
                blangId = it.blang,
                flangId = it.flang
            )
        },
        timezone = dto.timezone,
        ignoreTimezone = dto.ignoreTimezone,
        inviteFriendsUrl = dto.inviteFriendsUrl,
        hasTrial = dto.hasTrial,
        hasExpiredTrial = dto.hasExpiredTrial,
        hasRenewablePlan = dto.hasRenewablePlan,
        isEligibleForRenewableAndroidTrial = dto.isEligibleForRenewableAndroidTrial,
        isWritingCardsDisabled = dto.isWritingCardsDisabled,
        isSpeakingCardsDisabled = dto.isSpeakingCardsDisabled,
        isGuest = dto.isGuest
    )
}

/**
 * Copies the six profile fields one to one, including oldPassword and password, with no defaults
 * or checks.
 */
internal fun userMoneyToDTO(profile: UserProfile): UserProfileDTO {
    return UserProfileDTO(
        firstName = profile.firstName,
        email = profile.email,
        gender = profile.gender,
        birthday = profile.birthday,
        oldPassword = profile.oldPassword,
        password = profile.password
    )
}

/**
 * Each missing count becomes 0, so all four fields are always set.
 */
internal fun wordBankCounterDTOToEntity(dto:WordBankCounterDto):WordBankCounter{
    return WordBankCounter(
        all = dto.all ?: 0,
        weak = dto.weak ?: 0,
        medium = dto.medium ?: 0,
        strong = dto.strong ?: 0
    )
}

/**
 * Unlike the other mappers, nulls are not defaulted here: the !! on each field throws
 * NullPointerException if any of the four is missing.
 */
internal fun userReferralsDTOToUserReferrals(dto: UserReferralsDTO) = UserReferrals(
    friendsInvited = dto.friendsInvited!!,
    totalAvailableInvites = dto.totalAvailableInvites!!,
    daysRewarded = dto.daysRewarded!!,
    totalPossibleRewardDays = dto.totalPossibleRewardDays!!
)

/**
 * Each of the four values becomes 0 when missing.
 */
internal fun streakRecoveryDTOToStreakRecovery(dto: StreakRecoveryDTO): StreakRecovery {
    return StreakRecovery(
        lastLostStreak =  dto.lastLostStreak ?: 0,
        restAttemptsCount = dto.restAttemptsCount ?: 0,
        restDaysCount = dto.restDaysCount ?: 0,
        bestStreak = dto.bestStreak ?: 0
    )
}

/**
 * A missing isStreakLost reads as false, meaning the streak is not lost.
 */
internal fun userFlagsDTOToUserFlags(dto: UserFlagsDTO): UserFlags {
    return UserFlags(
        isStreakLost =  dto.isStreakLost ?: false
    )
}
