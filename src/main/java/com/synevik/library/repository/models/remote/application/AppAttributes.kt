/*
 * Describes the per-application settings Gson fills from the "attributes" JSON object, each
 * property bound to its key by @SerializedName. NApplicationResponse reads the public properties
 * to answer chat, GDPR, pre-chat and threshold questions; the private ones cannot be read outside
 * this class.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.application.prechat.NPreChatSettings

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a key absent
 * from the JSON then keeps its default, such as tabsOption and showDefault at 1 or the boolean
 * flags at false.
 */
internal data class AppAttributes(
    @SerializedName("allow_file_attachment")
    val allowFileAttachment: Boolean = false,
    @SerializedName("api_code")
    private val apiCode: String = "",
    @SerializedName("api_instruction")
    private val apiInstruction: String = "",
    @SerializedName("api_instruction_subject")
    private val apiInstructionSubject: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("gcm_api_key")
    private val gcmApiKey: String = "",
    @SerializedName("tabs_option")
    val tabsOption: Int = 1,
    @SerializedName("show_default")
    val showDefault: Int = 1,
    @SerializedName("icon")
    private val icon: String? = null,
    @SerializedName("is_active")
    private val isActive: Boolean = false,
    @SerializedName("name")
    private val name: String = "",
    @SerializedName("platform")
    private val platform: String = "",
    @SerializedName("secret")
    private val secret: String = "",
    @SerializedName("sound_disabled")
    private val soundDisabled: Boolean = false,
    @SerializedName("white_label")
    val brandingDisabled: Boolean = false,
    @SerializedName("gdpr_acceptance")
    val gdprAcceptance: Boolean = false,
    @SerializedName("gdpr_acceptance_offline")
    val gdprAcceptanceOffline: Boolean = false,
    @SerializedName("gdpr_policy_link")
    val gdprPolicyLink: String? = null,
    @SerializedName("disable_end_chat_option")
    val isEndChatDisabled: Boolean = false,
    @SerializedName("waiting_message")
    val isWaitingMessageEnabled: Boolean = false,
    @SerializedName("chat_customer_profile")
    val preChatData: Map<String, NPreChatSettings>? = null,
    @SerializedName("chats_creation_threshold")
    val chatsCreationThreshold: NChatCreationThreshold? = null
)
