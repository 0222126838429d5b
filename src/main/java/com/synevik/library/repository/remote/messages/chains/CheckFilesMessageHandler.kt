/*
 * Checks every attached file before the send goes on. A missing uri or a size over the limit emits
 * a MessageError for the model's cid and stops the chain with false. Files are checked in order,
 * so only the first failing file is reported. A model whose file list is null passes straight to
 * the next handler.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.utils.extensions.FileSizeException
import com.synevik.library.utils.extensions.OpenFileException
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CheckFilesMessageHandler(
    private val logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {

        val chat = model.chatId

        model.files?.map { fileModel ->

            fileModel.uri

        }?.forEach { uri ->

            if (uri == null) {

                logger.debug(TAG, "file uri is null")
                flow.emit(
                    MessagesSender.SendEvent.MessageError(
                        model.cid,
                        chat,
                        OpenFileException()
                    )
                )

                // This return leaves handle itself from inside forEach, so later files are not
                // checked and the next handler never runs.
                return false

            }

            if (uri.size > FILE_SIZE_MAX) {

                logger.debug(TAG, "File size is too big")
                flow.emit(
                    MessagesSender.SendEvent.MessageError(
                        model.cid,
                        chat,
                        FileSizeException()
                    )
                )

                return false

            }

        }

        return super.handle(model, flow, owner)

    }

    companion object {
        /**
         * Compared against uri.size with a strict greater-than, so a file of exactly this size
         * still passes.
         */
        private const val FILE_SIZE_MAX = 16194304L
        private const val TAG = "BaseMessageHandler"
    }

}
