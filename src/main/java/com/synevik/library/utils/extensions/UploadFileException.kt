/*
 * Exception with no message or cause, told apart only by its type.
 */
package com.synevik.library.utils.extensions

class UploadFileException : Exception()
