/*
 * Creates or reuses the repository's socket and keeps its connection state in the repository's
 * statusFlow. Each call first bumps the initialization count. It then returns early if the socket
 * is connected and both subscriptions are active; otherwise it reloads the subdomain and the
 * application and user ids. A connected socket only gets its events subscribed again. Otherwise
 * the old socket is detached and a new one is built, given listeners, connected and subscribed.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.di.comPrefix
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger

import io.socket.client.IO
import io.socket.client.Socket

import kotlinx.coroutines.flow.update

internal class HcInitSocketRepositoryUseCase(
    private val socketRepository: SocketRepository,
    private val logger: HcLogger
) : UseCase {

    /**
     * Passing true for forceReconnection bypasses the early return, so subscriptions are always
     * redone.
     */
    fun initSocket(forceReconnection: Boolean) {
        socketRepository.run {
            with(logger) {
                // The new count is captured before update because the update lambda can rerun
                // under contention. For example, a count of 2 becomes 3, and the status records
                // connectionsCount 3.
                val newInitializationsCount = ++initializationsCount
                statusFlow.update {
                    val isConnected =
                        isSocketConnected(socket)

                    it.copy(
                        isConnected = isConnected,
                        connectionsCount = newInitializationsCount
                    )
                }
                with(statusFlow.value) {
                    // The early return happens only when both subscriptions are flagged, the
                    // socket is connected and no reconnection is forced.
                    if (isUserEventsSubscribed &&
                        isOrganizationEventsSubscribed &&
                        isSocketConnected(socket) &&
                        !forceReconnection
                    ) {
                        debug(
                            tag = "HCSocketRepository",
                            message = "Initializing: skip init. Initializations count: $initializationsCount"
                        )
                        notifyInitialized()
                        return
                    }
                }
                subdomain = subdomainProvider.get()
                // A missing registration or user id becomes -1.
                applicationId = secureRepository.getRegistrationData()?.id ?: -1
                userId = customerRepository.getUserId() ?: -1
                // An invalid application id makes the method log and return without calling
                // notifyInitialized.
                if (!isValidId(applicationId)) {
                    error("HCSocketRepository", "Initializing: applicationId is invalid. applicationId: $applicationId")
                    return
                }
                debug("HCSocketRepository", "Initializing SyneVik socket...")
                // A socket that is still connected is kept, and only its event subscriptions are
                // set up again.
                if (isSocketConnected(socket)) {
                    debug("HCSocketRepository", "initMessagingSocket: socket is already connected")
                    subscribeEvents()
                } else {
                    // The old socket's listeners are removed before it disconnects, so its
                    // disconnect event cannot set isConnected to false for the new socket.
                    try {
                        // The host is built from the subdomain and comPrefix, or is the servers'
                        // address setting; websocket is the only transport, so there is no polling
                        // fallback.
                        socket?.off()
                        socket?.disconnect()
                        socket = IO.socket(
                            System.getProperty("synevik.base.url") ?: "https://${subdomain}.synevik.${comPrefix}",
                            IO.Options().apply {
                                path = "/service-socket.io"
                                transports = arrayOf("websocket")
                            }
                        ).apply {
                            // Connect and reconnect set isConnected to true, and connection errors
                            // and disconnects set it to false, so statusFlow keeps following the
                            // socket after this method returns.
                            on(Socket.EVENT_CONNECT) {
                                statusFlow.update { currentStatus ->
                                    currentStatus.copy(
                                        isConnected = true
                                    )
                                }
                            }
                            on("reconnect") {
                                statusFlow.update { currentStatus ->
                                    currentStatus.copy(
                                        isConnected = true
                                    )
                                }
                            }
                            on(Socket.EVENT_CONNECT_ERROR) {
                                statusFlow.update { currentStatus ->
                                    currentStatus.copy(
                                        isConnected = false
                                    )
                                }
                            }
                            on(Socket.EVENT_DISCONNECT) {
                                statusFlow.update { currentStatus ->
                                    currentStatus.copy(
                                        isConnected = false
                                    )
                                }
                            }
                        }.also {
                            // connect runs only after every listener is registered, so the first
                            // connect or error event is observed.
                            it.connect()
                        }
                    } catch (e: Exception) {
                        // If building or connecting the socket throws, socket is cleared to null,
                        // and subscribeEvents still runs below.
                        e.printStackTrace()
                        debugWithException("HCSocketRepository", "SyneVik socket error", e)
                        socket = null
                    }
                    subscribeEvents()
                }
                notifyInitialized()
            }
        }
    }
}
