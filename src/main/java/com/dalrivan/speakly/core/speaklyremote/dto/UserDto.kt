/*
 * Describes the user JSON payload as Gson reads it. Each property takes its JSON key from its
 * @SerializedName value, and every property is nullable, so a missing key or a JSON null yields
 * null instead of an error. The nested classes mirror the nested JSON objects: a user holds
 * subscriptions, each subscription holds a plan, and each plan holds a foreign-language entry.
 * Each class declared here implements Serializable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some property names differ from their keys, for example "invite_link" is read into
 * inviteFriendsUrl and "id" into userId. A property can be renamed without changing the wire
 * format, but editing an annotation value changes which key is read.
 */
data class UserDto(
    @SerializedName("id")
    val userId: Long?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("blang_id")
    val blangId: Long?,
    @SerializedName("flang_id")
    val flangId: Long?,
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionDto>?,
    @SerializedName("timezone")
    val timezone: Int?,
    @SerializedName("ignore_timezone")
    val ignoreTimezone: Boolean?,
    @SerializedName("invite_link")
    val inviteFriendsUrl: String?,
    @SerializedName("has_trial")
    val hasTrial: Boolean?,
    @SerializedName("has_expired_trial")
    val hasExpiredTrial: Boolean?,
    @SerializedName("has_renewable_plan")
    val hasRenewablePlan: Boolean?,
    @SerializedName("is_eligible_for_renewable_android_trial")
    val isEligibleForRenewableAndroidTrial: Boolean?,
    @SerializedName("is_writing_cards_disabled")
    val isWritingCardsDisabled: Boolean?,
    @SerializedName("is_speaking_cards_disabled")
    val isSpeakingCardsDisabled: Boolean?,
    @SerializedName("is_guest")
    val isGuest: Boolean?,
    @SerializedName("community_overview")
    val communityOverview: String?,
    @SerializedName("community")
    val community: CommunityDto?
): Serializable {
    /**
     * The plan can arrive under "plan" or "plans", so either property may be filled while the
     * other is null, and readers should check both. Here user, blang and flang are plain ids, and
     * expiration stays an unparsed string.
     */
    data class SubscriptionDto(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("plan")
        val plan: PlanDto?,
        /**
         * The plan as sent under the alternative "plans" key.
         */
        @SerializedName("plans")
        val planAlternativeField: PlanDto?,
        @SerializedName("expiration")
        val expiration: String?,
        @SerializedName("user")
        val user: Long?,
        @SerializedName("blang")
        val blang: Long?,
        @SerializedName("flang")
        val flang: Long?,
    ): Serializable {
        /**
         * Unlike the subscription, which stores flang as a Long id, the plan nests flang as a full
         * object. Price is read as a Float.
         */
        data class PlanDto(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("flang")
            val flang: FlangDto?,
            @SerializedName("is_deleted")
            val isDeleted: Boolean?,
            @SerializedName("term")
            val term: Long?,
            @SerializedName("price")
            val price: Float?,
            @SerializedName("is_most_popular")
            val isMostPopular: Boolean?,
            @SerializedName("is_best_price")
            val isBestPrice: Boolean?,
            @SerializedName("position")
            val position: Long?,
            @SerializedName("is_trial")
            val isTrial: Boolean?
        ): Serializable {
            /**
             * The language details are read into LangDto.InfoDto rather than a type nested here.
             */
            data class FlangDto(
                @SerializedName("id")
                val id: Long?,
                @SerializedName("lang")
                val lang: LangDto.InfoDto?,
                @SerializedName("is_deleted")
                val isDeleted: Boolean?,
                @SerializedName("is_active")
                val isActive: Boolean?
            ):Serializable
        }
    }

    /**
     * The class keeps status as a raw string and checks it against no fixed set of values.
     */
    data class CommunityDto(
        @SerializedName("profile_id")
        val profileId: Long?,
        @SerializedName("status")
        val status: String?
    ): Serializable
}
