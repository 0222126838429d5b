package com.synevik.library.core

/**
 * Error codes passed as strings to Callback.onError, so callers compare against these values.
 */
object SyneVikErrors {

    /**
     * Error when user data is uninitialized
     */
    const val ERROR_USER_UNINITIALIZED = "error_user_uninitialized"

    /**
     * Error when user cannot open chat screen
     */
    const val ERROR_CANT_OPEN_CHAT = "cant_open_chat"

    /**
     * Error when message  is empty
     */
    const val ERROR_EMPTY_MESSAGE = "error_empty_message"

    /**
     * Error when message isn't sent
     */
    const val ERROR_MESSAGE_SENDING = "error_message_sending"

    /**
     * Error when user is blocked
     */
    const val ERROR_USER_BLOCKED = "user_blocked"
}
