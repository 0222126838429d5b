/*
 * Holds an application response filled by Gson under the serialized key names and exposes it
 * through read-only getters. It also derives chat and form flags from the application's
 * attributes. Every field stays null when its key is absent. The derived flags then fall back to
 * fixed defaults instead of failing.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class GetApplicationResponse {
    @Expose
    @SerializedName("data")
    private var applicationData: ApplicationData? = null

    @Expose
    @SerializedName("agents")
    private var agents: Agents? = null

    /**
     * Left untyped, so Gson fills it with generic maps, lists, strings, doubles or booleans,
     * whatever the JSON holds.
     */
    @Expose
    @SerializedName("operating_hours")
    private var operatingHours: Any? = null

    @Expose
    @SerializedName("is_team_online")
    private var isTeamOnline: Boolean? = null

    @Expose
    @SerializedName("is_chat_visible")
    private var isChatVisible: Boolean? = null

    @Expose
    @SerializedName("included")
    private var included: List<Any>? = null

    @Expose
    @SerializedName("is_mobile")
    private var isMobile: Boolean? = null

    /**
     * @return
     * The applicationData
     */
    val application: ApplicationData?
        get() = applicationData

    /**
     * @return
     * The agents
     */
    fun getAgents(): Agents? {
        return agents
    }

    /**
     * @return
     * The is_team_online
     */
    val teamOnline: Boolean?
        get() = isTeamOnline

    /**
     * @return
     * The is_chat_visible
     */
    val chatVisible: Boolean?
        get() = isChatVisible

    /**
     * Inverts isChatDisabled. With no data or no attributes, chat counts as enabled.
     */
    val isChatEnabled: Boolean
        get() {
            val attributes: AppAttributes? = application?.attributes
            return if (attributes != null) !attributes.isChatDisabled else true
        }

    val isAttributeFlagSet: Boolean
        get() {
            val attributes: AppAttributes? = application?.attributes
            return if (attributes != null) attributes.isAttributesEnabled else true
        }

    /**
     * Mirrors isNameFieldEnabled, defaulting to true when attributes are missing.
     */
    val isAttributeEnabled: Boolean
        get() {
            val attributes: AppAttributes? = application?.attributes
            return if (attributes != null) attributes.isNameFieldEnabled else true
        }

    /**
     * True only when attributes exist and the email field is not hidden. A missing application or
     * missing attributes give false, unlike the sibling flags, which default to true.
     */
    val isAttributeHidden: Boolean
        get() {
            val attributes: AppAttributes? = application?.attributes
            return if (attributes != null) !attributes.isEmailFieldHidden else false
        }

    /**
     * Constant true, independent of the response.
     */
    val isDefaultEnabled: Boolean
        get() = true
}
