/*
 * Collects the given WorkInfo flow so each non-null value reaches handleWorkInfo with the owner
 * and continuation.
 */
package com.synevik.library.repository.remote.messages

import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.flow.Flow

private suspend fun UploadWarden.collectUploads(
    flow: Flow<WorkInfo?>,
    owner: LifecycleOwner,
    impl: CancellableContinuationImpl<Boolean>
) {
    val workInfoFlow = flow

    val subscriber = UploadWardenFlowCollector(this, owner, impl)
    // Returns only once the flow ends or collection is cancelled.
    workInfoFlow.collect(subscriber)
}
