/*
 * Classifies network and domain errors and maps them onto the library's own exception types.
 * mapError checks auth status codes first, reading the server's error code through
 * parseRequestError, then not-found, bad-request and rate-limit cases; anything unmatched is
 * returned unchanged.
 */
package com.synevik.library.utils.extensions

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.synevik.library.repository.models.NRequestError
import com.synevik.library.repository.remote.deserializers.ResponseErrorDeserializer

import retrofit2.HttpException

internal fun parseRequestError(error: HttpException?): NRequestError? {
    if (error == null) {
        return null
    }
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(NRequestError::class.java, ResponseErrorDeserializer())
            .create()
        // Parses the HttpException's message() string as JSON through ResponseErrorDeserializer;
        // malformed JSON gives null instead of throwing.
        return gson.fromJson(error.message(), NRequestError::class.java)

    } catch (e: JsonSyntaxException) {
        return null
    }
}

internal fun isAuthError(error: Throwable): Boolean {
    if (error is HttpException && (error.code() == 401 || error.code() == 403)) {
        return true
    }
    if (error is WrongPasswordException) {
        return true
    }
    if (error is PasswordRequiredException) {
        return true
    }
    return false
}

internal fun isBadRequestError(error: Throwable): Boolean {
    if (error is HttpException && (error.code() == 400 || error.code() == 406)) {
        return true
    }
    if (error is ChatAccessException) {
        return true
    }
    return false
}

internal fun mapError(error: Throwable): Throwable {
    // A password exception is already mapped and is returned as it is.
    if (error is HttpException && isAuthError(error)) {
        val remoteError = parseRequestError(error)
        // Example: a 401 whose parsed code is "unauthorized" becomes WrongPasswordException, while
        // a parsed code other than the two checked leaves this branch and the original error is
        // returned.
        if (remoteError == null) {
            return AccessRestrictionException()
        } else if (remoteError.code == "password_authorization_required") {
            return PasswordRequiredException()
        } else if (remoteError.code == "unauthorized") {
            return WrongPasswordException()
        }
    } else if (error is HttpException && error.code() == 404 || error is ChatDeletedException) {
        return ChatDeletedException()
    } else if (isBadRequestError(error)) {
        return ChatAccessException()
    } else if (error is HttpException && error.code() == 429 || error is TooManyRequestsException) {
        return TooManyRequestsException()
    }
    return error
}

/** The same, called on the error. */
@JvmName("mapErrorOf")
internal fun Throwable.mapError(): Throwable = mapError(this)
