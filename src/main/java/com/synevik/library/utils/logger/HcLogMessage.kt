/*
 * One logged entry carrying its level, tag, text and optional throwable, published by HcLogger.
 */
package com.synevik.library.utils.logger

data class HcLogMessage(
    val type: HcLogMessageType,
    val tag: String,
    val message: String,
    val throwable: Throwable?,
)
