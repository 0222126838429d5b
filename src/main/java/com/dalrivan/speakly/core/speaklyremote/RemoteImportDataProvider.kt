/*
 * Defines where the app reads its token, language choices and last sync time.
 */
package com.dalrivan.speakly.core.speaklyremote

interface RemoteImportDataProvider {
    fun getToken(): String?
    fun getDefaultLanguage(): String
    fun getLanguageOverride(): String?
    fun getLastSyncTime(): Long?
}
