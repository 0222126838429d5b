/*
 * Adapts a flow of nullable WorkInfo to UploadWarden, handing each non-null value, with the stored
 * owner and continuation, to handleWorkInfo.
 */
package com.synevik.library.repository.remote.messages

import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

private class UploadWardenFlowCollector(
    private val warden: UploadWarden,
    private val owner: LifecycleOwner,
    private val impl: CancellableContinuationImpl<Boolean>
) : FlowCollector<WorkInfo?> {

    override suspend fun emit(value: WorkInfo?) {
        // Null emissions are dropped before reaching the warden.
        value ?: return
        warden.handleWorkInfo(owner, impl, value)
    }
}
