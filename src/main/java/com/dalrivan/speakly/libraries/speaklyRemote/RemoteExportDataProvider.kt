/*
 * Declares two read-only strings, a base URL and a user agent.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

interface RemoteExportDataProvider {
    val baseUrl: String
    val userAgent: String
}
