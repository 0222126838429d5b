/*
 * Gson model of an upload response: the stored file's size, dimensions, format, identifiers, URLs
 * and version. Every field is nullable and starts as null, so any key missing from the JSON stays
 * null.
 */
package com.synevik.library.repository.models.remote.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseUpload {

    @Expose
    @SerializedName("bytes")
    var bytes: Int? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("etag")
    var etag: String? = null

    @Expose
    @SerializedName("format")
    var format: String? = null

    @Expose
    @SerializedName("height")
    var height: Int? = null

    @Expose
    @SerializedName("original_filename")
    var originalFilename: String? = null

    @Expose
    @SerializedName("public_id")
    var publicId: String? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null

    @Expose
    @SerializedName("secure_url")
    var secureUrl: String? = null

    @Expose
    @SerializedName("signature")
    var signature: String? = null

    /**
     * The element type is Any, so Gson fills the list with its own default types, such as strings
     * or maps.
     */
    @Expose
    @SerializedName("tags")
    var tags: List<Any>? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("version")
    var version: Int? = null

    @Expose
    @SerializedName("width")
    var width: Int? = null

}
