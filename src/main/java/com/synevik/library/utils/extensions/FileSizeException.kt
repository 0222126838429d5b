/*
 * Declares an exception type with no message, cause or fields of its own.
 */
package com.synevik.library.utils.extensions

class FileSizeException : Exception() {

}
