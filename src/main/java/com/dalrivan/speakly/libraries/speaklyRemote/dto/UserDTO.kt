/*
 * Data classes that Gson fills from a user's JSON record, with nested classes for subscriptions,
 * their plans and each plan's language. The nesting follows the JSON: a user holds a list of
 * subscriptions, a subscription holds a plan, and a plan holds a language entry. Every class
 * implements java.io.Serializable, so the whole tree can go through Java serialization as one
 * object.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property reads the JSON key named in its SerializedName, which can differ from the Kotlin
 * name; for example, "invite_link" fills inviteFriendsUrl. All properties are nullable. The false
 * default on isGuest applies only when Kotlin code calls the constructor without that argument.
 */
data class UserDTO(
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
    val subscriptions: List<SubscriptionDTO>?,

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
    val isGuest: Boolean? = false

) : Serializable {
    /**
     * The plan can come under "plan" or "plans". Each key fills its own field, so code that reads
     * a plan must check both, since either may be null.
     */
    data class SubscriptionDTO(
        @SerializedName("id")
        val id: Long?,

        @SerializedName("plan")
        val plan: PlanDTO?,

        @SerializedName("plans")
        val planAlternativeField: PlanDTO?,

        @SerializedName("expiration")
        val expiration: String?,

        @SerializedName("user")
        val user: Long?,

        @SerializedName("blang")
        val blang: Long?,

        @SerializedName("flang")
        val flang: Long?,
    ) : Serializable {

        /**
         * Describes one plan: its term, price, list position and its trial, most-popular and
         * best-price flags.
         */
        data class PlanDTO(
            @SerializedName("id")
            val id: Long?,

            @SerializedName("flang")
            val flang: FlangDTO?,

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
        ) : Serializable {

            /**
             * Describes a plan's language, with its id, deleted and active flags, and language
             * details typed as LangDTO.InfoDTO.
             */
            data class FlangDTO(
                @SerializedName("id")
                val id: Long?,

                @SerializedName("lang")
                val lang: LangDTO.InfoDTO?,

                @SerializedName("is_deleted")
                val isDeleted: Boolean?,

                @SerializedName("is_active")
                val isActive: Boolean?,

                ) : Serializable

        }
    }
}
