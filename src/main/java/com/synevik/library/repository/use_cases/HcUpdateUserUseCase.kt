/*
 * Sends the user's profile and device data to the server and stores the answer locally. updateUser
 * rejects a change of user id and skips the request when the data's hash matches the stored hash.
 * It then either registers the device, when there is no valid user id or force is set, or updates
 * it by device id. saveUserFromResponse stores the customer entry, device id, user id and blocked
 * flag from the response. On failure the stored model id and hash are reset so the next call is
 * not skipped.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.models.remote.device.new_api.NDeviceResponse
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.HcStorageRepository
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger

internal class HcUpdateUserUseCase(
    private val customerRepository: CustomerRepository,
    private val storageRepository: HcStorageRepository,
    private val inMemoryRepository: InMemoryRepository,
    private val getUserModelUseCase: HcGetUserModelUseCase,
    private val remoteRepository: HcRemoteRepository,
    private val getUserDeviceDataUseCase: HcGetUserDeviceDataUseCase,
    initSocketRepositoryUseCase: HcInitSocketRepositoryUseCase,
    private val authUseCase: HcAuthUseCase,
    private val logger: HcLogger
) : UseCase {

    /**
     * Returns the old user unchanged when device data hashes equal the stored hash; throws
     * IllegalStateException when the user_id would change.
     */
    suspend fun updateUser(user: HCUser?, force: Boolean): HCUser? {
        // check do we have a new userId
        // it is not allowed to update the userId
        val newUserId = user?.userId

        val oldUserId = customerRepository.getUserModelId()
        // This rejects only when both ids are known and differ. error() throws
        // IllegalStateException with this message.
        if (oldUserId != null && user != null && oldUserId != newUserId) {
            error("Forbidden to update the user_id field. Call logout first")
            return null
        }

        val oldUser = customerRepository.user
        val actualUserModel = user ?: getUserModelUseCase()
        val userData = getUserDeviceDataUseCase(actualUserModel)

        // If the device data is unchanged, its hash equals the stored one and the old user is
        // returned without any request.
        if (userData.hashCode() == customerRepository.getUserDataHash()) {
            logger.debug("HCLog", "User data is the same. Skip update")
            return oldUser
        }

        // The hash is stored before the request. The catch block resets it to 0 so a failed update
        // is retried rather than skipped.
        customerRepository.setUserDataHash(userData.hashCode())

        try {
            val registerDevice = !isValidId(customerRepository.getUserId()) || force
            val response: NDeviceResponse

            if (registerDevice) {
                response = remoteRepository.departmentsApi.registerDeviceAsync(userData)
                val result = saveUserFromResponse(response)

                // Registration returns here, so the save after the if/else runs only on the update
                // path.
                authUseCase.invoke(false, null)

                return result
            } else {
                // On a registered device, the first time a user id is given, auth runs with that
                // id before the update.
                if (oldUserId == null && newUserId != null) {
                    authUseCase.invoke(true, newUserId)
                }

                // A null response throws here and is handled by the catch below.
                response = remoteRepository.hcApi.updateUserAsync(customerRepository.getDeviceId(), userData)!!
            }

            return saveUserFromResponse(response)
        } catch (error: Exception) {
            customerRepository.clearUserModelId()
            customerRepository.setUserDataHash(0)
            // The original error is rethrown when it has a message. Otherwise an
            // IllegalStateException naming the data is thrown.
            throw error.takeIf { it.message != null } ?: IllegalStateException("Can't update user: $userData")
        }
    }

    private fun saveUserFromResponse(response: NDeviceResponse): HCUser? {
        // Only the first included entry of type "customers" is used. Its numeric id becomes
        // serverId, or -1 if absent.
        val rawCustomer = response.included.firstOrNull { rawUser -> rawUser.type == "customers" }
        val userData = rawCustomer?.attributes?.also { it.serverId = rawCustomer.numericId ?: -1 }

        // A missing customer is only logged, and null values are still stored below.
        userData
            ?: logger.error("HCLog", "Can't update user. The userData is null")

        customerRepository.setUser(userData)
        customerRepository.setUserModelId(userData?.userId)
        customerRepository.setDeviceId(response.data.id)

        val actualUserId = customerRepository.getUserId()
        // A user id already stored is kept. The response id fills it only when none exists.
        if (actualUserId == null) {
            customerRepository.setUserId(rawCustomer?.numericId)
        }

        customerRepository.getUserId()?.let { userId ->
            storageRepository.lastRequestedId = userId
        }

        // Missing user data counts as not blocked.
        val blocked = userData?.blocked == true
        inMemoryRepository.setBlocked(blocked)

        return userData
    }

}
