/*
 * Request body that sends flang under the JSON key flang; the field is mutable.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

data class InfoRequest(
    @SerializedName("flang")
    var flang: Long = 0
)
