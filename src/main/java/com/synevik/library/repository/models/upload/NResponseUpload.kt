/*
 * Gson model of an upload response in which each field is nullable and mapped from a snake_case
 * key. Only publicId, format, bytes, url and originalFilename are public; the rest are private and
 * filled only through Gson's reflection.
 */
package com.synevik.library.repository.models.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class NResponseUpload {
    @SerializedName("public_id")
    @Expose
    var publicId: String? = null

    @SerializedName("version")
    @Expose
    private var version: Int? = null

    @SerializedName("signature")
    @Expose
    private var signature: String? = null

    @SerializedName("width")
    @Expose
    private var width: Int? = null

    @SerializedName("height")
    @Expose
    private var height: Int? = null

    @SerializedName("format")
    @Expose
    var format: String? = null

    @SerializedName("resource_type")
    @Expose
    private var resourceType: String? = null

    @SerializedName("created_at")
    @Expose
    private var createdAt: String? = null

    @SerializedName("tags")
    @Expose
    private var tags: List<Any?>? = null

    /**
     * Long rather than Int, so sizes above Int.MAX_VALUE still parse.
     */
    @SerializedName("bytes")
    @Expose
    var bytes: Long? = null

    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("etag")
    @Expose
    private var etag: String? = null

    /**
     * Only url is public; secure_url stays private.
     */
    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("secure_url")
    @Expose
    private var secureUrl: String? = null

    @SerializedName("original_filename")
    @Expose
    var originalFilename: String? = null
}
