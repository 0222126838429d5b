/*
 * Output backend behind HcLogger, with one method per level plus variants that take an exception
 * or throwable.
 */
package com.synevik.library.utils.logger

interface HcLoggerApi {
    fun error(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun debugWithException(tag: String, message: String, exception: Exception)
    fun info(message: String)
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable)
    fun logException(exception: Exception)
}
