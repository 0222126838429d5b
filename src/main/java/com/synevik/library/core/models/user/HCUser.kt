/*
 * Holds a user profile whose fields Gson maps to and from the JSON keys given in the annotations,
 * and which callers create only through the nested Builder. The Builder either starts blank or
 * copies the six editable fields of an existing user, and its build call fills the rest: trigger,
 * first-seen, referrer and source stay null and blocked is false. Because of this, a user built
 * with nothing set counts as empty under isEmpty. getAttributesMap wraps the fields in a nested
 * "data"/"attributes" payload and returns only the inner map. merge overwrites this instance in
 * place with the other user's non-null values.
 */
package com.synevik.library.core.models.user

import androidx.annotation.Keep

@Keep
class HCUser private constructor(
    @com.google.gson.annotations.SerializedName("company") var company: String?,
    @com.google.gson.annotations.SerializedName("custom_data") var customData: Map<String, Any?>?,
    @com.google.gson.annotations.SerializedName("email") var email: String?,
    @com.google.gson.annotations.SerializedName("firedTriggers") var firedTriggers: List<String>?,
    @com.google.gson.annotations.SerializedName("first_seen") var firstSeen: String?,
    @com.google.gson.annotations.SerializedName("name") var name: String?,
    @com.google.gson.annotations.SerializedName("phone") var phone: String?,
    @com.google.gson.annotations.SerializedName("referrer") var referrer: String?,
    @com.google.gson.annotations.SerializedName("source") var source: String?,
    @com.google.gson.annotations.SerializedName("user_id") var userId: String?,
    @com.google.gson.annotations.SerializedName("blocked") var blocked: Boolean?,
) {
    @com.google.gson.annotations.SerializedName("id")
    var serverId: Int = -1

    private constructor(builder: Builder) : this(
        company = builder.company,
        customData = builder.customData,
        email = builder.email,
        firedTriggers = null,
        firstSeen = null,
        name = builder.name,
        phone = builder.phone,
        referrer = null,
        source = null,
        userId = builder.userId,
        blocked = false
    )

    /**
     * Always writes user_id, name, email and company, even when they are null, but adds phone and
     * custom_data only when they are non-null. For example, with phone null the "phone" key is
     * absent rather than mapped to null.
     */
    private fun toHashMap(): HashMap<String, Any?> {
        val attributes = hashMapOf<String, Any?>(
            "user_id" to userId,
            "name" to name,
            "email" to email,
            "company" to company
        )
        phone?.let { attributes["phone"] = it }
        customData?.let { attributes["custom_data"] = it }

        val payload = hashMapOf(
            "attributes" to attributes,
            "type" to "customer"
        )

        return hashMapOf<String, Any?>("data" to payload)
    }

    /**
     * Both casts succeed because toHashMap always builds this nesting, so the result is the
     * attribute map; with phone and customData null it holds exactly four keys.
     */
    fun getAttributesMap(): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        return (toHashMap()["data"] as? Map<*, *>)
            ?.get("attributes") as? Map<String, Any?>
    }

    /**
     * A blocked value of false counts as empty, so the user returned by createEmpty
     * (blocked=false, everything else null) is empty.
     */
    fun isEmpty() = company == null &&
            email == null &&
            customData == null &&
            firedTriggers == null &&
            firstSeen == null &&
            name == null &&
            phone == null &&
            referrer == null &&
            source == null &&
            userId == null &&
            (blocked==null || blocked==false)

    /**
     * Mutates and returns this instance. Null fields in the argument never clear existing values,
     * and userId, blocked, firedTriggers, firstSeen, referrer and source are left unchanged.
     */
    fun merge(user: HCUser): HCUser {
        if (user.name != null) {
            name = user.name
        }
        if (user.email != null) {
            email = user.email
        }
        if (user.phone != null) {
            phone = user.phone
        }
        if (user.company != null) {
            company = user.company
        }
        if (user.customData != null) {
            // Map plus lets the incoming keys win on a clash, e.g. {a=1, b=2} merged with {b=3}
            // gives {a=1, b=3}; when this user has no map yet, it takes the other map as is.
            customData = customData?.let { customData!! + user.customData!! } ?: user.customData
        }
        return this
    }

    @Keep
    class Builder @JvmOverloads constructor(val user: HCUser? = null) {
        var customData: Map<String, Any?>? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var company: String? = null
        var userId: String? = null

        /**
         * Copies the given user's editable fields so that later with* calls override only what
         * they touch.
         */
        init {
            user?.let {
                customData = it.customData
                email = it.email
                name = it.name
                phone = it.phone
                company = it.company
                userId = it.userId
            }
        }

        /**
         * Unlike the other setters, this one accepts null, which clears custom data in the built
         * user.
         */
        fun withCustomData(value: Map<String, Any?>?) = apply {
            this.customData = value
        }

        fun withEmail(value: String) = apply {
            this.email = value
        }

        fun withName(value: String) = apply {
            this.name = value
        }

        fun withPhone(value: String) = apply {
            this.phone = value
        }

        fun withCompany(value: String) = apply {
            this.company = value
        }

        fun withUserId(value: String) = apply {
            this.userId = value
        }

        fun build(): HCUser = HCUser(this)
    }

    /**
     * Leaves out blocked and serverId.
     */
    override fun toString(): String {
        return "HCUser(company=$company, customData=$customData, email=$email, " +
                "firedTriggers=$firedTriggers, firstSeen=$firstSeen, name=$name, " +
                "phone=$phone, referrer=$referrer, source=$source, userId=$userId)"
    }

    companion object {
        @JvmStatic
        fun createEmpty(): HCUser {
            return HCUser.Builder().build()
        }
    }
}
