/*
 * Snapshot of socket state: connection, connection count, active subscriptions and recorded
 * events.
 */
package com.synevik.library.ui.models.socket

data class HcSocketStatus(
    val isConnected: Boolean,
    val connectionsCount: Int,
    val isUserEventsSubscribed: Boolean,
    val isOrganizationEventsSubscribed: Boolean,
    val events: List<HCSocketEvent>
) {
    /**
     * Gives the disconnected starting state with no events.
     */
    constructor() : this(
        isConnected = false,
        connectionsCount = 0,
        isUserEventsSubscribed = false,
        isOrganizationEventsSubscribed = false,
        events = emptyList()
    )
}
