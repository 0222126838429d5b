package com.dalrivan.speakly.core.androidutils

/**
 * The status, message and code of a parsed server error body, carried beside a Resource.Error.
 */
data class ErrorData(
    val status: String,
    val message: String,
    val code: String,
)
