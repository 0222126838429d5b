/*
 * Converts server DTOs into model objects: one function turns a study-progress payload into
 * StudyProgress, the other turns a user payload, with its nested subscriptions, plans and
 * languages, into User. The two functions share no state and can be called in any order.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.Flang
import com.dalrivan.speakly.core.speaklymodel.Plan
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.Subscription
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserMotivation
import com.dalrivan.speakly.core.speaklyremote.toEndOfDayCalendar
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto

/**
 * When userMotivation is absent, motivation stays null; otherwise each missing number becomes 0
 * and each missing flag false. The seventh UserMotivation argument is always 0 and is not read
 * from the payload.
 */
internal fun StudyProgressDto.toStudyProgress(): StudyProgress {
    val motivation = userMotivation?.let { motivationDto ->
        UserMotivation(
            motivationDto.progress ?: 0,
            motivationDto.dailyGoal ?: 0,
            motivationDto.streak ?: 0,
            motivationDto.streakToday ?: false,
            motivationDto.dailyStreakToday ?: false,
            motivationDto.dailyPoints ?: 0,
            0,
            motivationDto.isStudyPointsAchieved ?: false,
            motivationDto.bestStreak ?: 0,
            motivationDto.canRecoverStreak ?: false,
        )
    }
    // Only isReviewModeAvailable gets a default (false); the other progress values pass through
    // exactly as received.
    return StudyProgress(
        progressBar,
        percentWords,
        percentDailySituationsIndex,
        motivation,
        isReviewModeAvailable ?: false,
    )
}

internal fun UserDto.toUser(): User {
    // A null subscriptions field gives a null list, not an empty one.
    val subscriptionList = subscriptions?.map { subscriptionDto ->
        // Older payloads carry the plan under an alternative field.
        val planDto = subscriptionDto.plan ?: subscriptionDto.planAlternativeField
        // With neither plan field present the subscription gets a null plan. A Flang.Lang is still
        // built when flangDto.lang is null, with all three of its fields null.
        val plan = planDto?.let { dto ->
            val flang = dto.flang?.let { flangDto ->
                Flang(
                    flangDto.id,
                    Flang.Lang(flangDto.lang?.id, flangDto.lang?.name, flangDto.lang?.code),
                )
            }
            Plan(
                dto.id,
                flang,
                dto.isDeleted,
                dto.term,
                dto.price,
                dto.isMostPopular,
                dto.isBestPrice,
                dto.position,
                dto.isTrial,
            )
        }
        // A null expiration stays null; otherwise it is turned into a calendar for the end of that
        // day.
        Subscription(
            subscriptionDto.id,
            plan,
            subscriptionDto.expiration?.toEndOfDayCalendar(),
            subscriptionDto.user,
            subscriptionDto.blang,
            subscriptionDto.flang,
        )
    }
    // Only the status is taken from community, and it is null when community is missing.
    return User(
        userId,
        firstName,
        email,
        blangId,
        flangId,
        subscriptionList,
        timezone,
        ignoreTimezone,
        inviteFriendsUrl,
        hasTrial,
        hasExpiredTrial,
        hasRenewablePlan,
        isEligibleForRenewableAndroidTrial,
        isWritingCardsDisabled,
        isSpeakingCardsDisabled,
        isGuest,
        communityOverview,
        community?.status,
    )
}
