/*
 * Sends broadcast metrics (opened, link clicked, replied) through the manual or auto use case that
 * matches the broadcast type. Each call launches a coroutine in the given scope and prints any
 * exception instead of throwing it. The opened and replied metrics use the broadcast last passed
 * to onBroadcastShown, while the clicked metric takes its type and id as arguments.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.repository.use_cases.HcSetAutoMessageClickedUseCase
import com.synevik.library.repository.use_cases.HcSetAutoMessageOpenedUseCase
import com.synevik.library.repository.use_cases.HcSetAutoMessageRepliedUseCase
import com.synevik.library.repository.use_cases.HcSetManualMessageClickedUseCase
import com.synevik.library.repository.use_cases.HcSetManualMessageOpenedUseCase
import com.synevik.library.repository.use_cases.HcSetManualMessageRepliedUseCase
import com.synevik.library.ui.models.messages.MessageModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MetricsDelegateImpl(
  val scope: CoroutineScope,
  val manualClickedUseCase: HcSetManualMessageClickedUseCase,
  val autoClickedUseCase: HcSetAutoMessageClickedUseCase,
  val manualOpenedUseCase: HcSetManualMessageOpenedUseCase,
  val autoOpenedUseCase: HcSetAutoMessageOpenedUseCase,
  val manualRepliedUseCase: HcSetManualMessageRepliedUseCase,
  val autoRepliedUseCase: HcSetAutoMessageRepliedUseCase
) : MetricDelegate, CoroutineScope {

  /**
   * Until onBroadcastShown runs, type NONE makes the opened and replied metrics send nothing.
   */
  var broadcast: MessageModel.Broadcast =
    MessageModel.Broadcast(id = -1, type = MessageModel.Broadcast.Type.NONE)

  /** The broadcast a chat shows; the opened and replied metrics report it. */
  override fun onBroadcastShown(broadcastData: MessageModel.Broadcast) {
    broadcast = broadcastData
  }

  /**
   * Routes launch into the given scope, so these coroutines stop when that scope is cancelled.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  override fun trackChatOpened() {
    launch {
      try {
        // broadcast is read when the coroutine runs, not when the call is made.
        when (broadcast.type) {
          MessageModel.Broadcast.Type.AUTO -> autoOpenedUseCase(messageId = broadcast.id)
          MessageModel.Broadcast.Type.MANUAL -> manualOpenedUseCase(messageId = broadcast.id)
          else -> Unit
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun sendBroadcastMetric(type: MessageModel.Broadcast.Type?, id: Int?) {
    // If either argument is null, no coroutine is launched and nothing is sent.
    if (id != null && type != null) {
      launch {
        try {
          when (type) {
            MessageModel.Broadcast.Type.AUTO -> autoClickedUseCase(messageId = id)
            MessageModel.Broadcast.Type.MANUAL -> manualClickedUseCase(messageId = id)
            else -> Unit
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  override fun trackBroadcastReplied() {
    launch {
      try {
        when (broadcast.type) {
          MessageModel.Broadcast.Type.AUTO -> autoRepliedUseCase(messageId = broadcast.id)
          MessageModel.Broadcast.Type.MANUAL -> manualRepliedUseCase(messageId = broadcast.id)
          else -> Unit
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
