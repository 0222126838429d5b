/*
 * Recovers requests that OkHttp hands to this Authenticator by returning them with a fresh
 * Authorization header, or gives up by returning null. authenticate first turns 403, 429 and 400
 * network responses into specific exceptions or a blocked-user state. It then picks a token: the
 * stored one, a refreshed one, or one from a new auth through requestAuth. Each refresh or
 * new-auth result passes through storeAuthResponse, which saves the tokens and restarts the
 * socket. Calls are serialized on this instance and run suspend code with runBlocking.
 */
package com.synevik.library.repository.remote.interceptors

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.synevik.library.core.SyneVik
import com.synevik.library.repository.models.NRequestError
import com.synevik.library.repository.models.remote.auth.NAuthResponse
import com.synevik.library.repository.remote.api.AuthApi
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.repository.storage.local.token.Token
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase
import com.synevik.library.repository.use_cases.HcSetSdkStateUseCase
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.extensions.AccessRestrictionException
import com.synevik.library.utils.extensions.PasswordRequiredException
import com.synevik.library.utils.extensions.TooManyRequestsException
import com.synevik.library.utils.extensions.UnknownException
import com.synevik.library.utils.logger.HcLogger

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class HcAuthenticator(
    private val authApi: AuthApi,
    private val domainRepository: DomainRepository,
    private val customerRepository: CustomerRepository,
    private val secureRepository: SecureRepository,
    private val inMemoryRepository: InMemoryRepository,
    private val setSdkStateUseCase: HcSetSdkStateUseCase,
    private val initSocketRepositoryUseCase: HcInitSocketRepositoryUseCase,
    private val logger: HcLogger
) : Authenticator {

    /**
     * synchronized makes concurrent failing requests wait. A second caller then sees the token the
     * first one just stored and reuses it instead of refreshing again.
     */
    override fun authenticate(route: Route?, response: Response): Request? = synchronized(this) {
        runBlocking {
            // Returning null for a DELETE on an auth URL ends retries, so deleting the session
            // does not lead to re-authentication here.
            if (response.request.url.toString().contains("/auth") && response.request.method == "DELETE") {
                return@runBlocking null
            }
            if (response.networkResponse?.code == 403) {
                try {
                    // The network response message is parsed as NRequestError JSON. A null message
                    // makes fromJson return null, which becomes AccessRestrictionException, and
                    // text that is not JSON does the same.
                    val message = Gson().fromJson(response.networkResponse?.message, NRequestError::class.java)
                        ?: throw AccessRestrictionException()
                    if (message.code == "password_authorization_required") {
                        throw PasswordRequiredException()
                    } else if (message.code == "customer_is_blocked") {
                        inMemoryRepository.isChatActive = true
                        setSdkStateUseCase.setState(SyneVik.State.ERROR_BLOCKED_USER)
                    }
                } catch (ex: JsonSyntaxException) {
                    throw AccessRestrictionException()
                }
            } else if (response.networkResponse?.code == 429) {
                throw TooManyRequestsException()
            } else if (response.networkResponse?.code == 400) {
                throw UnknownException()
            }

            logger.debug("Authenticator", "Authenticating: ${response.request.url}")
            // A stored token is reused unless expired or already rejected for this request. Such a
            // token is refreshed with the refresh token, or replaced by a new auth when there is none
            // or the refresh returns no body.
            var token = secureRepository.getToken()
            if (token != null) {
                logger.debug("Authenticator", "token is not null. Checking if it is expired")
                // Example: a request sent with a header equal to the stored token's text was
                // rejected with that token, so even an unexpired token is refreshed.
                if (token.isExpired() || response.request.header("Authorization") == token.toString()) {
                    logger.debug("Authenticator", "Token is expired. Refreshing it")
                    val refreshToken = secureRepository.getRefreshToken()
                    token = if (refreshToken != null) {
                        val refreshResponse = authApi.refreshAuthAsync(
                            refreshToken.token,
                            mapOf("Authorization" to token.toString())
                        ).execute().body()
                        storeAuthResponse(refreshResponse ?: requestAuth())
                    } else {
                        storeAuthResponse(requestAuth())
                    }
                    logger.debug("Authenticator", "New token received successfully")
                }
            } else {
                token = storeAuthResponse(requestAuth())
            }
            // A null token returns null, so OkHttp stops retrying and delivers the failed
            // response.
            token?.let {
                response.request.newBuilder()
                    .header("Authorization", it.toString())
                    .build()
            }
        }
    }

    /**
     * Builds access and refresh tokens from the same expiresIn and domain and saves each one. It
     * updates the stored user id when customerId is present and restarts the socket even for a
     * null response. It returns the access token or null.
     */
    private fun storeAuthResponse(authResponse: NAuthResponse?): Token? {
        val data = authResponse?.data
        val newCustomerId = authResponse?.customerId
        // A missing domain throws IllegalStateException before anything is saved.
        val domain = domainRepository.get() ?: error("Domain not found")
        val mainToken = data?.let { Token(it.expiresIn, domain, it.accessToken) }
        val refreshToken = data?.let { Token(it.expiresIn, domain, it.refreshToken) }
        mainToken?.let {
            secureRepository.saveToken(domain, it)
        }
        refreshToken?.let {
            secureRepository.saveRefreshToken(domain, it)
        }
        newCustomerId?.toInt()?.let {
            customerRepository.userId = it
        }
        initSocketRepositoryUseCase.initSocket(false)
        return mainToken
    }

    /**
     * Performs a full auth for the stored domain and device using registration credentials. A
     * deviceId rejected by isValidId throws IllegalStateException instead of calling the API.
     */
    private suspend fun requestAuth(): NAuthResponse? {
        val validDomain = domainRepository.get() ?: error("Domain not found")
        val userId = customerRepository.userIdModel
        val (deviceId, deviceWasCreated) = customerRepository.deviceInfo
        // the stored user id is only sent when there is no user id model or the device was just created
        val userIdToRequestWith = if (!userId.isNullOrBlank() && !deviceWasCreated) {
            null
        } else {
            customerRepository.userId
        }

        return if (isValidId(deviceId)) {
            authApi.auth(
                domain = validDomain,
                userIdModel = userId,
                userId = userIdToRequestWith,
                deviceId = deviceId,
                headers = mapOf(
                    "Authorization" to "Bearer product=\"${secureRepository.getRegistrationData()?.id ?: -1}\" secret=\"${secureRepository.getRegistrationData()?.secret.orEmpty()}\""
                )
            )
        } else {
            throw IllegalStateException("Device id is not valid")
        }
    }
}
