/*
 * Collector that forwards the annualFreeTrial flag of each SpeaklyPackages value downstream. A
 * null packages value is forwarded as null.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklymodel.billing.annualFreeTrial
import kotlinx.coroutines.flow.FlowCollector

class ClassroomViewModelSpecialInlinedMapClosure2x2(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<SpeaklyPackages?> {
    override suspend fun emit(value: SpeaklyPackages?) {
        downstream.emit(value?.annualFreeTrial)
    }
}
