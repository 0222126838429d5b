/*
 * Defines where the app reads its user agent, website URL and API base URL.
 */
package com.dalrivan.speakly.core.speaklyremote

interface RemoteExportDataProvider {
    fun getUserAgent(): String
    fun getWebsiteUrl(): String
    fun getApiBaseUrl(): String
}
