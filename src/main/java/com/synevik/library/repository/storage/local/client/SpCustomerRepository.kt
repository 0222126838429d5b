/*
 * Stores customer state in one SharedPreferences instance and writes every value with apply, so
 * disk writes are asynchronous. Nullable integer ids use -1 as the stored absent marker, and
 * negatives turn back into null on read. The customer object is kept as Gson JSON. Setting the
 * device id also maintains a flag recording whether the id changed, which getDeviceInfo reports
 * beside the id.
 */
package com.synevik.library.repository.storage.local.client

import android.content.SharedPreferences
import com.google.gson.Gson
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.utils.constants.isValidId

internal class SpCustomerRepository(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : CustomerRepository {

    override fun getUserDataHash(): Int {
        return preferences.getInt(KEY_LAST_USER_DATA_HASH, 0)
    }

    override fun setUserDataHash(hash: Int) {
        preferences.edit()
            .putInt(KEY_LAST_USER_DATA_HASH, hash)
            .apply()
    }

    override fun getUserId(): Int? {
        // Any negative stored value, including the -1 default for a missing key, becomes null; 0
        // and above pass through, so 0 reads back as 0.
        preferences.getInt(KEY_USER_ID, -1).takeIf { it >= 0 }.let {
            return it
        }
    }

    override fun getLastChat(): Int? {
        preferences.getInt(KEY_LAST_CHAT, -1).takeIf { it >= 0 }.let {
            return it
        }
    }

    override fun getUserModelId(): String? {
        return preferences.getString(KEY_USER_MODEL_ID, null)
    }

    /**
     * Unlike getUserId, the -1 default is returned as is rather than mapped to null.
     */
    override fun getDeviceId(): Int {
        return preferences.getInt(KEY_DEVICE_ID, -1)
    }

    override fun getDeviceInfo(): Pair<Int, Boolean> {
        val hasLiveInfo = preferences.getBoolean(KEY_DEVICE_ID_LIVE_INFO, false)
        return getDeviceId() to hasLiveInfo
    }

    override fun getChatScreen(): String? {
        return preferences.getString(KEY_CHAT_SCREEN, null)
    }

    override val user: HCUser?
        get() {
            // A missing key returns null before Gson is called; a stored string is parsed afresh
            // on each read.
            val customerString = preferences.getString(KEY_CUSTOMER, null)
                ?: return null
            return gson.fromJson(customerString, HCUser::class.java)
        }

    override fun setUser(user: HCUser?) {
        // A null user is ignored, so this never removes a stored customer; clearUserData does
        // that.
        user?.let {
            preferences.edit()
                .putString(KEY_CUSTOMER, gson.toJson(it))
                .apply()
        }
    }

    override fun setUserId(userId: Int?) {
        // Null is stored as -1, which getUserId maps back to null.
        preferences.edit()
            .putInt(KEY_USER_ID, userId ?: -1)
            .apply()
    }

    override fun setUserModelId(userModelId: String?) {
        // Null, empty or whitespace-only ids remove the key, so getUserModelId then returns null.
        val notBlankModelId = userModelId.takeUnless { it.isNullOrBlank() }
        if (notBlankModelId != null) {
            preferences.edit()
                .putString(KEY_USER_MODEL_ID, notBlankModelId)
                .apply()
        } else {
            preferences.edit()
                .remove(KEY_USER_MODEL_ID)
                .apply()
        }
    }

    override fun clearUserModelId() {
        setUserModelId(null)
    }

    override fun setDeviceId(id: Int) {
        preferences.edit()
            .apply {
                // This is read before the put below, so it sees the previous id. Re-saving the
                // same id that passes isValidId removes the flag, and any other case sets it to
                // true. For example, with 5 stored, setDeviceId(7) gives getDeviceInfo() = (7,
                // true), and calling setDeviceId(7) again gives (7, false).
                val current = getDeviceId()
                if (current.isValidId() && current == id) {
                    remove(KEY_DEVICE_ID_LIVE_INFO)
                } else {
                    putBoolean(KEY_DEVICE_ID_LIVE_INFO, true)
                }
            }
            .putInt(KEY_DEVICE_ID, id)
            .apply()
    }

    override fun setChatScreen(screen: String?) {
        // SharedPreferences treats a null value as removing the key.
        preferences.edit()
            .putString(KEY_CHAT_SCREEN, screen)
            .apply()
    }

    override fun isLastChatBroadcast(): Boolean {
        return preferences.getBoolean(KEY_LAST_CHAT_BROADCAST, false)
    }

    override fun setLastChatBroadcast(isBroadcast: Boolean) {
        preferences.edit()
            .putBoolean(KEY_LAST_CHAT_BROADCAST, isBroadcast)
            .apply()
    }

    override fun setLastChat(id: Int?) {
        preferences.edit()
            .putInt(KEY_LAST_CHAT, id ?: -1)
            .apply()
    }

    override fun clearUserData(all: Boolean) {
        // With all set, every key in this preferences file is wiped, device id included; otherwise
        // the device id and its flag survive.
        if (all) {
            preferences.edit().clear().apply()
        } else {
            preferences
                .edit()
                .remove(KEY_CUSTOMER)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_MODEL_ID)
                .remove(KEY_CHAT_SCREEN)
                .remove(KEY_LAST_CHAT)
                .remove(KEY_LAST_CHAT_BROADCAST)
                .remove(KEY_LAST_USER_DATA_HASH)
                .apply()
        }
    }

    companion object {
        private const val KEY_CUSTOMER = "user"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_MODEL_ID = "user_model_id"
        private const val KEY_CHAT_SCREEN = "chat_screen"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_DEVICE_ID_LIVE_INFO = "device_id_live_info"
        private const val KEY_LAST_CHAT = "last_chat"
        private const val KEY_LAST_CHAT_BROADCAST = "last_chat_broadcast"
        private const val KEY_LAST_USER_DATA_HASH = "last_saved_user_data_hash"
    }
}
