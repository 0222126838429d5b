/*
 * Stores or clears the customer's last chat, blocking the calling thread while the repository
 * calls run.
 */
package com.synevik.library.repository.use_cases

import android.util.Log
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.runBlocking

internal class HcSaveLastChatIdUseCase(
    private val customerRepository: CustomerRepository
) : UseCase {

    fun saveLastChatId(chatId: Int?, isBroadcast: Boolean): Unit = runBlocking {
        Log.d(TAG, "Save last chat model: chatId = $chatId, isBroadcastChat = $isBroadcast")
        // A valid id stores the chat and its broadcast flag together; an invalid one clears the
        // last chat, and the isBroadcast value passed in is not saved.
        if (chatId.isValidId()) {
            customerRepository.setLastChat(chatId)
            customerRepository.setLastChatBroadcast(isBroadcast)
        } else {
            customerRepository.clearLastChat()
        }
    }

    companion object {
        private const val TAG = "SyneVikMainActivity"
    }
}
