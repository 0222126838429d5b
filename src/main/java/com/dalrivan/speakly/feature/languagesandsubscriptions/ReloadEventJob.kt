/*
 * Subscribes a ReloadEventCollector to the shared app event flow, and run stays suspended for as
 * long as that collection lasts.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.speaklylocal.event.appEvents

internal class ReloadEventJob(private val viewModel: LanguagesAndSubscriptionsViewModel) {

    suspend fun run() {
        appEvents.collect(ReloadEventCollector(
            viewModel = viewModel
        ))
    }
}
