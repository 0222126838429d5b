/*
 * Holds one JSON object of settings and limits decoded by Gson, with each property filled from the
 * snake_case key named in its SerializedName annotation. Because every constructor parameter has a
 * default, Kotlin emits a no-argument constructor, so Gson starts from these defaults and
 * overwrites only the keys present in the JSON.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the payload keeps its default: an empty string, zero, false, or an empty
 * VisibilitySettings or Counters object. The Any? fields take whatever JSON type arrives, so Gson
 * stores a number as Double (30 becomes 30.0), an object as a map and null as null. An absent key
 * leaves a bare Any() instance that matches no number or map type, so readers must type-check
 * before use. Int fields accept only whole numbers, and a value such as 9.5 makes Gson throw.
 */
internal data class AttributesX(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("monthly_cost")
    val monthlyCost: Int = 0,
    @SerializedName("annual_cost")
    val annualCost: Int = 0,
    @SerializedName("agents")
    val agents: Int = 0,
    @SerializedName("apps")
    val apps: Int = 0,
    @SerializedName("emails")
    val emails: Int = 0,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("visibility_settings")
    val visibilitySettings: VisibilitySettings = VisibilitySettings(),
    @SerializedName("counters")
    val counters: Counters = Counters(),
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("custom_css_enabled")
    val customCssEnabled: Boolean = false,
    @SerializedName("max_contacts_displayed")
    val maxContactsDisplayed: Any? = Any(),
    @SerializedName("max_contacts_stored")
    val maxContactsStored: Any? = Any(),
    @SerializedName("displayed_chat_history_duration")
    val displayedChatHistoryDuration: Any? = Any(),
    @SerializedName("stored_chat_history_duration")
    val storedChatHistoryDuration: Any? = Any(),
    @SerializedName("show_upgrade_notification_after_days")
    val showUpgradeNotificationAfterDays: Any? = Any(),
    @SerializedName("file_upload_enabled")
    val fileUploadEnabled: Boolean = false,
    @SerializedName("company_logo_enabled")
    val companyLogoEnabled: Boolean = false,
    @SerializedName("chat_icon_change_enabled")
    val chatIconChangeEnabled: Boolean = false,
    @SerializedName("chat_offset_changing_enabled")
    val chatOffsetChangingEnabled: Boolean = false,
    @SerializedName("operating_hours_enabled")
    val operatingHoursEnabled: Boolean = false,
    @SerializedName("offline_prechat_form_enabled")
    val offlinePrechatFormEnabled: Boolean = false,
    @SerializedName("chat_displaying_settings_enabled")
    val chatDisplayingSettingsEnabled: Boolean = false,
    @SerializedName("reply_notification_settings_enabled")
    val replyNotificationSettingsEnabled: Boolean = false,
    @SerializedName("public_api_enabled")
    val publicApiEnabled: Boolean = false,
    @SerializedName("security_secret_enabled")
    val securitySecretEnabled: Boolean = false,
    @SerializedName("manual_contacts_addition_enabled")
    val manualContactsAdditionEnabled: Boolean = false,
    @SerializedName("wide_reports_enabled")
    val wideReportsEnabled: Boolean = false,
    @SerializedName("manual_messages_enabled")
    val manualMessagesEnabled: Boolean = false,
    @SerializedName("can_hide_branding_in_popups")
    val canHideBrandingInPopups: Boolean = false,
    @SerializedName("active_popups_limit")
    val activePopupsLimit: Any? = Any(),
    @SerializedName("popups_custom_css")
    val popupsCustomCss: Boolean = false
)
