/*
 * Holds one knowledge-base configuration record as Gson reads it from JSON, with each property
 * bound to the key named in its SerializedName annotation. NKbConfigResponse carries a list of
 * these records under its data key.
 */
package com.synevik.library.repository.models.remote.knowledge_base.base

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON keep these defaults of empty string, 0, false or null. Fields typed
 * Any? take whatever Gson builds for untyped JSON: a string, a Double for any number, a list, a
 * map or null.
 */
data class NKbConfigData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("brandingLink")
    val brandingLink: String = "",
    @SerializedName("application")
    val application: Int = 0,
    @SerializedName("customCss")
    val customCss: Any? = null,
    @SerializedName("customJs")
    val customJs: String = "",
    @SerializedName("description")
    val description: Any? = null,
    @SerializedName("domain")
    val domain: String = "",
    @SerializedName("favicon")
    val favicon: String = "",
    @SerializedName("googleAnalyticsId")
    val googleAnalyticsId: String = "",
    @SerializedName("headerImage")
    val headerImage: Any? = null,
    @SerializedName("headerText")
    val headerText: String = "",
    @SerializedName("locale")
    val locale: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("metaDescription")
    val metaDescription: String = "",
    @SerializedName("metaKeywords")
    val metaKeywords: String = "",
    @SerializedName("ogDescription")
    val ogDescription: String = "",
    @SerializedName("ogId")
    val ogId: Any? = null,
    @SerializedName("ogImage")
    val ogImage: Any? = null,
    @SerializedName("ogTitle")
    val ogTitle: String = "",
    @SerializedName("organization")
    val organization: Int = 0,
    @SerializedName("seoVisible")
    val seoVisible: Boolean = false,
    @SerializedName("socialFacebook")
    val socialFacebook: String = "",
    @SerializedName("socialLinkedin")
    val socialLinkedin: String = "",
    @SerializedName("socialTwitter")
    val socialTwitter: String = "",
    @SerializedName("themeColor")
    val themeColor: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("unbranding")
    val unbranding: Boolean = false,
    @SerializedName("cname")
    val cname: String = ""
)
