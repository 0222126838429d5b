package com.dalrivan.speakly.core.speaklyremote

import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider

internal class RemoteExportDataProviderImpl(
    private val buildConfigProvider: BuildConfigProvider
) : RemoteExportDataProvider {
    /**
     * Sent as the User-Agent header on every request.
     */
    override fun getUserAgent(): String {
        return "EXAMPLEAPP ANDROID/2.2.41"
    }

    override fun getWebsiteUrl(): String {
        return "https://www.exampleapp.example/"
    }

    override fun getApiBaseUrl(): String {
        // Retrofit requires the base URL to end in "/".
        return "https://api.v4.exampleapp.example/api/v4/"
    }
}
