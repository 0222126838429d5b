/*
 * An exception whose message is the error text passed in.
 */
package com.synevik.library.utils.extensions

class BotCommunicationException(errorMessage: String) : Exception(errorMessage)
