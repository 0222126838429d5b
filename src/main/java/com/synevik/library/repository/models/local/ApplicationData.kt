/*
 * Gson model of an application reference holding an id and a type, both nullable and private to
 * the class.
 */
package com.synevik.library.repository.models.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ApplicationData {

    @SerializedName("id")
    @Expose
    private var id: Int? = null

    @SerializedName("type")
    @Expose
    private var type: String? = null
}
