/*
 * Routes each flow resource to the handler state chosen by the requester. Loading and Error are
 * re-emitted unchanged to recoveryState or infoState, Success goes to a success closure run on the
 * IO dispatcher, and Idle is dropped.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class StreakRequestCollector(private val requester: StreakRequester,
                                      private val handler: StreakHandler): FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
          when (requester) {
              is StreakRequester.StreakRecovery -> {
                  val resource = value
                  val recoveryState = handler.recoveryState
                  val dispatcherProvider = handler.dispatcherProvider
                  // The cast to Success<StreakInfo> is unchecked, so the payload type is not
                  // verified here. withContext suspends emit until the success closure finishes,
                  // so the upstream flow waits for it.
                  when (resource) {
                      is Resource.Loading -> { recoveryState.emit(resource) }
                      is Resource.Success<*> -> { withContext(dispatcherProvider.io, StreakHandlerHandleStreakRecoverySuccessClosure2(handler, resource as Resource.Success<StreakInfo>)) }
                      is Resource.Error -> recoveryState.emit(resource)
                      // Idle emits nothing, so recoveryState keeps whatever it last held.
                      Resource.Idle -> Unit
                  }
              }
              is StreakRequester.StreakInfo -> {
                  val resource = value
                  val infoState = handler.infoState
                  val dispatcherProvider = handler.dispatcherProvider
                  // Same mapping as the recovery branch, aimed at infoState and its own success
                  // closure.
                  when (resource) {
                      is Resource.Loading -> { infoState.emit(resource) }
                      is Resource.Success<*> -> { withContext(dispatcherProvider.io, StreakHandlerHandleStreakInfoSuccessClosure2(handler, resource as Resource.Success<StreakInfo>)) }
                      is Resource.Error -> infoState.emit(resource)
                      Resource.Idle -> Unit
                  }
              }

              else -> throw NoWhenBranchMatchedException()
          }

    }
}
