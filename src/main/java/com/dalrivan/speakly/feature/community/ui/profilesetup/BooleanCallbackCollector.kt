/*
 * Adapts a Boolean flow to two callbacks, running onTrue for each emitted true and onFalse for
 * each false, in emission order.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCallbackCollector(
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) onTrue() else onFalse()
    }
}
