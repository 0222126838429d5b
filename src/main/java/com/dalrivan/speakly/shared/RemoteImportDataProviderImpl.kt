/*
 * Supplies the remote import layer with the user token, cached language values and a default
 * language. Most getters read only the in-memory caches without suspending. The suspending warmUp
 * reads the local data sources instead.
 */
package com.dalrivan.speakly.shared

import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCache
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class RemoteImportDataProviderImpl @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val globalLocalDataSource: GlobalLocalDataSource,
    private val userLocalDataSourceCache: UserLocalDataSourceCache,
    private val globalLocalDataSourceCache: GlobalLocalDataSourceCache,
) : RemoteImportDataProvider {
    override fun getToken() = userLocalDataSourceCache.token

    override fun getLastSyncTime(): Long? {
        // Returns the id of the cached flang, or null when no flang is cached.
        return userLocalDataSourceCache.flang?.id
    }

    override fun getLanguageOverride(): String? {
        return userLocalDataSourceCache.blang?.code
    }

    /**
     * Loads the token and the language lists in parallel, waits for all of them,
     * then resolves the user's base language from the loaded base language list.
     */
    suspend fun warmUp(): UserLang? = coroutineScope {
        val tokenJob = async { userLocalDataSource.getToken() }
        val flangsJob = async { globalLocalDataSource.getFlangs() }
        val blangsJob = async { globalLocalDataSource.getBlangs() }

        // The token and flang results are discarded; they are awaited so that getBlang runs only
        // after both loads have finished.
        tokenJob.await()
        flangsJob.await()
        // A null blang list skips getBlang and makes warmUp return null.
        return@coroutineScope blangsJob.await()?.let { userLocalDataSource.getBlang(it) }
    }

    override fun getDefaultLanguage(): String {
        val deviceLocale = Locale.getDefault().language
        // A null cache or no matching code gives null here.
        val blang = globalLocalDataSourceCache.getBlangs()?.firstOrNull { blang -> blang.info.code == deviceLocale }

        // The match requires equal codes, so the result is the device language either way; for
        // example, "de" with no cached list gives "de".
        return blang?.info?.code ?: deviceLocale
    }
}
