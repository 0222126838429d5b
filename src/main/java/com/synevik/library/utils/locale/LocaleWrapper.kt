/*
 * Pairs a nullable string named context with a logger and adds no behavior of its own.
 */
package com.synevik.library.utils.locale

import com.synevik.library.utils.logger.HcLogger

internal class LocaleWrapper(
    val context: String?,
    val logger: HcLogger,
)
