/*
 * Exposes a Flow that emits each SpeaklyPackages value's annualFreeTrial, or null while the
 * packages are null.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklymodel.billing.annualFreeTrial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class CommunityChatViewModelSpecialInlinedMapClosure(
    private val source: StateFlow<SpeaklyPackages?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect maps the source afresh, so collectors run independently.
        source
            .map { it?.annualFreeTrial }
            .collect(collector)
    }
}
