/*
 * Holds one network call's URL, request body, response code and elapsed milliseconds.
 */
package com.dalrivan.speakly.libraries.androidUtils.network

data class CallMetric(
    var requestUrl: String,
    var requestBody: String,
    var responseCode: Int,
    var millis: Long
)
