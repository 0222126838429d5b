/*
 * Gathers logger messages tagged HCSocketRepository into a capped list and exposes it read-only
 * through logs. Collection is launched from init on the given scope, so logs fills only while that
 * scope is active.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.utils.logger.HcLogMessage
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class LogsAccumulatorImpl(
    private val logger: HcLogger,
    private val scope: CoroutineScope
) : LogsAccumulator {

    /**
     * Only the collector writes this, and each write replaces the whole list.
     */
    private val logsState: MutableStateFlow<List<HcLogMessage>> =
        MutableStateFlow(emptyList())

    val logs: StateFlow<List<HcLogMessage>> =
        this.logsState.asStateFlow()

    init {
        // Keeps the 100 most recent socket repository log messages, newest first
        scope.launch {
            // Prepending and then taking 100 drops the oldest entry. With 100 stored, a new
            // message goes to index 0 and the former index 99 falls off.
            logger.messages
                .filter { it.tag == "HCSocketRepository" }
                .collect { log ->
                    this@LogsAccumulatorImpl.logsState.value =
                        (listOf(log) + this@LogsAccumulatorImpl.logsState.value).take(100)
                }
        }
    }
}
