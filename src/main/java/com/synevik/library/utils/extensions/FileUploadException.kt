/*
 * An Exception that requires a message and exposes it as non-null.
 */
package com.synevik.library.utils.extensions

class FileUploadException(override val message: String) : Exception(message)
