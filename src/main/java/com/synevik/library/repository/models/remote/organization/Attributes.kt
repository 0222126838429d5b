/*
 * Holds the attributes of an organization as read from JSON by Gson, covering currency and locale,
 * billing and subscription state, tariff details, social settings, operating hours and display
 * flags. Each property is bound to its JSON key through @SerializedName, so Kotlin names can
 * differ from the snake_case keys.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults. Timestamps such as trialEndAt stay raw strings,
 * defaulting to "". The Any? fields billing, billingInformation and canceledAt default to a bare
 * Any(), not null, and Gson fills them with generic maps, lists or primitives.
 */
internal data class Attributes(
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("domain")
    val domain: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("custom_fields")
    val customFields: List<NCustomField> = listOf(),
    @SerializedName("customer_authentication_secret")
    val customerAuthenticationSecret: String = "",
    @SerializedName("has_billing_account")
    val hasBillingAccount: Boolean = false,
    @SerializedName("trial_end_at")
    val trialEndAt: String = "",
    @SerializedName("billing")
    val billing: Any? = Any(),
    @SerializedName("billing_information")
    val billingInformation: Any? = Any(),
    @SerializedName("invoice_notification")
    val invoiceNotification: Boolean = false,
    @SerializedName("team_online")
    val teamOnline: Boolean = false,
    @SerializedName("chat_enabled")
    val chatEnabled: Boolean = false,
    @SerializedName("locale")
    val locale: String = "",
    @SerializedName("registered_at")
    val registeredAt: String = "",
    @SerializedName("next_payment_at")
    val nextPaymentAt: String = "",
    @SerializedName("subscription_status")
    val subscriptionStatus: String = "",
    @SerializedName("can_use_service")
    val canUseService: Boolean = false,
    @SerializedName("canceled_at")
    val canceledAt: Any? = Any(),
    @SerializedName("canceled")
    val canceled: Boolean = false,
    @SerializedName("tariff_name")
    val tariffName: String = "",
    @SerializedName("tariff_type")
    val tariffType: Int = 0,
    @SerializedName("tariff_data")
    val tariffData: TariffData = TariffData(),
    @SerializedName("social_settings")
    val socialSettings: NSocialSettings = NSocialSettings(),
    @SerializedName("operating_hours")
    val operatingHours: NOperatingHours = NOperatingHours(),
    @SerializedName("wizard_status")
    val wizardStatus: Int = 0,
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("manual_message_recipients_limit")
    val manualMessageRecipientsLimit: Int = 0,
    @SerializedName("display_generated_names")
    val displayGeneratedNames: Boolean = false,
    @SerializedName("hide_billing_alert")
    val hideBillingAlert: Boolean = false
)
