/*
 * Supplies a fixed base URL and a user agent built from the version name given at construction,
 * and rebuilds both on each read.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

class RemoteExportDataProviderImpl(private val appVersionName: String) : RemoteExportDataProvider {
    override val baseUrl: String
        get() = "https://www.exampleapp.example/"
    override val userAgent: String
        get() = "EXAMPLEAPP ANDROID/$appVersionName"
}
