/*
 * Declares getters for import settings, and every one except getImportBaseUrl may return null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

interface RemoteImportDataProvider {
    fun getDocumentId(): Long?
    fun getImportPath(): String?
    fun getImportBaseUrl(): String
    fun getImportUrl(): String?
}
