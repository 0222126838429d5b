/*
 * Holds the body sent to register or update a device. NDeviceOut wraps NDeviceData, which pairs
 * the device's attributes with its links to a customer and an application. Gson writes each field
 * under its SerializedName key. Only the application link and its id are required; the customer
 * link and every attribute may be left null.
 */
package com.synevik.library.repository.models.remote.customer

import com.google.gson.annotations.SerializedName
import com.synevik.library.core.models.user.HCUser

/**
 * The device record the library registers or updates (api/v2/devices): its attributes and its
 * links to the customer and the application. Without data an empty body is sent.
 */
data class NDeviceOut(
    @SerializedName("data") val data: NDeviceData? = null
)

/**
 * The type defaults to "devices", so callers supply only attributes and relationships.
 */
data class NDeviceData(
    @SerializedName("attributes") val attributes: NDeviceAttributes,
    @SerializedName("relationships") val relationships: NDeviceRelationships,
    @SerializedName("type") val type: String = "devices"
)

/**
 * Every attribute is nullable with a null default, so a caller fills in only what it knows, for
 * example just sessions and appVersion.
 */
data class NDeviceAttributes(
    @SerializedName("sessions") val sessions: Int? = null,
    @SerializedName("appVersion") val appVersion: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String? = null,
    @SerializedName("hcMobileDeviceId") val hcMobileDeviceId: Int? = null,
    @SerializedName("sdkVersion") val sdkVersion: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("deviceModel") val deviceModel: String? = null,
    @SerializedName("osVersion") val osVersion: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("network") val network: String? = null
)

/**
 * The customer link may be omitted, but the application link must always be given.
 */
data class NDeviceRelationships(
    @SerializedName("customer") val customer: NDeviceCustomer? = null,
    @SerializedName("application") val application: NDeviceApplication
)

data class NDeviceCustomer(
    @SerializedName("data") val data: NDeviceCustomerData
)

data class NDeviceCustomerData(
    @SerializedName("attributes") val attributes: NDeviceCustomerAttributes,
    @SerializedName("type") val type: String = "customers"
)

/** The customer fields of an [HCUser] as the device record carries them. */
data class NDeviceCustomerAttributes(
    @SerializedName("userId") val userId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("customData") val customData: Map<String, Any?>?
) {
    // Copies the six customer fields from [HCUser] in constructor order: userId, name, email,
    // phone, company, customData.
    constructor(user: HCUser) : this(user.userId, user.name, user.email, user.phone, user.company, user.customData)
}

data class NDeviceApplication(
    @SerializedName("data") val data: NDeviceApplicationData
)

/**
 * The type defaults to "applications", so only the numeric id has to be set.
 */
data class NDeviceApplicationData(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String = "applications"
)
