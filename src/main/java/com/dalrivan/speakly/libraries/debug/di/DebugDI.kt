/*
 * Defines a Koin module that registers the four debug settings types as singletons, each built
 * lazily and logging a load message when first created. Koin resolves each get() by type.
 * DebugSettings pulls in the repository, the repository pulls in the local data source, and the
 * local data source needs a Json binding from another module. The cache singleton is registered,
 * but nothing in this module requests it.
 */
package com.dalrivan.speakly.libraries.debug.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.debug.DebugSettings
import com.dalrivan.speakly.libraries.debug.DebugSettingsImpl
import com.dalrivan.speakly.libraries.debug.DebugSettingsLocalDataSource
import com.dalrivan.speakly.libraries.debug.DebugSettingsLocalDataSourceCache
import com.dalrivan.speakly.libraries.debug.DebugSettingsLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.debug.DebugSettingsLocalDataSourceImpl
import com.dalrivan.speakly.libraries.debug.DebugSettingsRepository
import com.dalrivan.speakly.libraries.debug.DebugSettingsRepositoryImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

val debugGlobalModule = module {
    // Runs when the module block is evaluated. This is separate from the per-singleton messages,
    // which are logged only on first creation.
    logKoinLoad("#koin: debugGlobalModule")

    single<DebugSettings> {
        logKoinLoad("#koin: single<DebugSettings>")

        DebugSettingsImpl(repo = get())
    }
    single<DebugSettingsRepository> {
        logKoinLoad("#koin: single<DebugSettingsRepository>")

        DebugSettingsRepositoryImpl(lds = get())
    }
    single<DebugSettingsLocalDataSource> {
        logKoinLoad("#koin: single<DebugSettingsLocalDataSource>")

        DebugSettingsLocalDataSourceImpl(json = get())
    }
    single<DebugSettingsLocalDataSourceCache> {
        logKoinLoad("#koin: single<DebugSettingsLocalDataSourceCache>")

        DebugSettingsLocalDataSourceCacheImpl()
    }
}

// Logs the message to Timber when logging is enabled and always records it as a Sentry breadcrumb.
private fun Any.logKoinLoad(message: String) {
    if (Logger.isEnabled) {
        Timber.d(describeSource() + ": " + message)
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource() + " -- " + message)
    Sentry.addBreadcrumb(breadcrumb)
}
