/*
 * Models the top-level application response and turns its nested data and attributes values into
 * ready answers for the chat UI. Each getter walks applicationData and attributes with safe calls,
 * so a missing level yields that method's default instead of an exception; the defaults differ,
 * some enabling and some disabling a feature. Agents, team-online and chat-visibility values are
 * exposed as parsed.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.remote.application.prechat.GdprModel
import com.synevik.library.repository.models.remote.application.prechat.NPreChatSettings

internal class NApplicationResponse {

    @Expose
    @SerializedName("data")
    val applicationData: ApplicationData? = null
    @Expose
    @SerializedName("agents")
    val agents: Agents? = null
    @Expose
    @SerializedName("included")
    private val included: List<*>? = null
    @Expose
    @SerializedName("operating_hours")
    private val operatingHours: Any? = null
    @Expose
    @SerializedName("is_mobile")
    private val isMobile: Boolean? = null
    @Expose
    @SerializedName("is_team_online")
    val isTeamOnline: Boolean? = null
    @Expose
    @SerializedName("is_chat_visible")
    val isChatVisible: Boolean? = null

    /**
     * False when attributes are missing; otherwise the inverse of isEndChatDisabled.
     */
    fun isEndChatEnabled(): Boolean {
        val data = applicationData
        val attributes = data?.attributes
        return attributes != null && !attributes.isEndChatDisabled
    }

    /**
     * Unlike isEndChatEnabled, missing attributes count as enabled; only an explicit false
     * disables it.
     */
    fun isWaitingMessageEnabled(): Boolean {
        val data = applicationData
        val attributes = data?.attributes
        return attributes == null || attributes.isWaitingMessageEnabled
    }

    /**
     * A null threshold object or null flag reads as disabled; only enabled true returns true.
     */
    fun isCreationThresholdEnabled(): Boolean {
        val data = applicationData
        val attributes = data?.attributes
        val chatsCreationThreshold = attributes?.chatsCreationThreshold
        val enabled = chatsCreationThreshold?.enabled
        return enabled != null && enabled == true
    }

    /**
     * Multiplies the threshold time by 1000, e.g. 30 gives 30000; -1 means absent, so check it
     * before use as a duration.
     */
    fun getCreationThresholdTimeMillis(): Long {
        val data = applicationData
        val attributes = data?.attributes
        val chatsCreationThreshold = attributes?.chatsCreationThreshold
        val time = chatsCreationThreshold?.time
        return time?.let { it * 1000L } ?: -1L
    }

    /**
     * Returns -1 when any level down to count is null, the same sentinel as the time getter.
     */
    fun getCreationThresholdCount(): Int {
        val data = applicationData
        val attributes = data?.attributes
        val chatsCreationThreshold = attributes?.chatsCreationThreshold
        val count = chatsCreationThreshold?.count
        return count ?: -1
    }

    /**
     * Branding shows unless white_label is true; missing attributes keep it on.
     */
    fun isBrandingEnabled(): Boolean {
        val data = applicationData
        val attributes = data?.attributes
        return attributes == null || !attributes.brandingDisabled
    }

    /**
     * Missing attributes or tabsOption 1 give CHAT_ONLY, 2 gives KB_ONLY; any other value, e.g. 3,
     * defers to showDefault, where 2 gives KB_FIRST and anything else CHAT_FIRST.
     */
    fun getChatViewType(): HcChatViewType {
        val data = applicationData
        val attributes = data?.attributes
        val tabsOption = attributes?.tabsOption ?: 1
        val showDefault = attributes?.showDefault ?: 1
        return when (tabsOption) {
            1 -> HcChatViewType.CHAT_ONLY
            2 -> HcChatViewType.KB_ONLY
            else -> if (showDefault == 2) HcChatViewType.KB_FIRST else HcChatViewType.CHAT_FIRST
        }
    }

    /**
     * Missing attributes make both acceptance flags true; a missing or null policy link becomes an
     * empty string.
     */
    fun getGdprModel(): GdprModel {
        val data = applicationData
        val attributes = data?.attributes
        val gdprAcceptance = attributes?.gdprAcceptance ?: true
        val gdprAcceptanceOffline = attributes?.gdprAcceptanceOffline ?: true
        return GdprModel(attributes?.gdprPolicyLink ?: "", gdprAcceptance, gdprAcceptanceOffline)
    }

    /**
     * Falls back to NPreChatSettings(false) when the map or the requested key is absent, so callers
     * never get null.
     */
    fun getPreChatSettings(online: Boolean): NPreChatSettings {
        val data = applicationData
        val attributes = data?.attributes
        val preChatData = attributes?.preChatData
        return if (preChatData != null) {
            val settingsKey = if (online) "online" else "offline"
            preChatData[settingsKey] ?: NPreChatSettings(false)
        } else NPreChatSettings(false)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun isFileAttachmentAllowed(): Boolean {
        val data = applicationData
        val attributes = data?.attributes
        return attributes == null || attributes.allowFileAttachment
    }

}
