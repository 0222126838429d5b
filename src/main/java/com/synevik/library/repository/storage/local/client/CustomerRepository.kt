/*
 * Contract for persisting the current customer, their ids, the chat screen, the device id, the
 * last chat and a saved user-data hash; getters give null or a sentinel when nothing is stored.
 */
package com.synevik.library.repository.storage.local.client

import com.synevik.library.core.models.user.HCUser

internal interface CustomerRepository {
    val user: HCUser?
    fun getUserId(): Int?
    fun getUserModelId(): String?
    fun getChatScreen(): String?
    fun getDeviceId(): Int
    fun getDeviceInfo(): Pair<Int, Boolean>
    fun getLastChat(): Int?
    fun isLastChatBroadcast(): Boolean

    fun setUser(user: HCUser?)
    fun setUserId(userId: Int?)
    fun setUserModelId(userModelId: String?)
    fun clearUserModelId()
    fun setChatScreen(screen: String?)
    fun setDeviceId(id: Int)
    fun setLastChat(id: Int?)
    fun setLastChatBroadcast(isBroadcast: Boolean)
    fun clearUserData(all: Boolean)
    /**
     * The default delegates to setLastChat with null, so implementations only define the nullable
     * setter.
     */
    fun clearLastChat() {
        setLastChat(null)
    }

    fun getUserDataHash(): Int
    fun setUserDataHash(hash: Int)
}
