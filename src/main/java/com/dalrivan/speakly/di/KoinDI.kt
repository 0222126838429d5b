/*
 * Starts the app-wide Koin container and registers every dependency module in one list. The Koin
 * logger is limited to errors, and the application object is bound as the Android context so
 * module definitions can use it. Two modules are built from string arguments given here rather
 * than from fixed values. The returned KoinApplication is the only handle this object produces,
 * and it keeps no state of its own.
 */
package com.dalrivan.speakly.di

import com.dalrivan.libraries.appUpdater.appUpdaterModule
import com.dalrivan.libraries.studyCards.di.studyCardsModule
import com.dalrivan.speakly.features.classroom.core.di.globalModule as classroomGlobalModule
import com.dalrivan.speakly.app
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.di.androidUtilsModule
import com.dalrivan.speakly.libraries.audioUtils.di.audioUtilsModule
import com.dalrivan.speakly.libraries.billing.billingGlobalModule
import com.dalrivan.speakly.libraries.debug.di.debugModule
import com.dalrivan.speakly.libraries.featureFlags.di.featureFlagsModule
import com.dalrivan.speakly.libraries.miniFeatures.common.di.miniFeaturesModule
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.discountStickyModule
import com.dalrivan.speakly.libraries.miniFeatures.common.freemium.freemiumModule
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.di.learningFocusModule
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.di.purchasePopupGlobalModule
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.di.studyPopupsGlobalModule
import com.dalrivan.speakly.libraries.speaklyLocal.di.speaklyLocalModule
import com.dalrivan.speakly.libraries.speaklyRemote.di.speaklyRemoteModule
import com.dalrivan.speakly.libraries.speaklyRepository.di.speaklyRepositoryModule
import com.dalrivan.speakly.libraries.studyTasks.di.studyTasksGlobalModule
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

object KoinDI {
    /**
     * startKoin sets up the global Koin context. Koin rejects a second start while one is running,
     * so this is meant to be called once per process, before any getKoin() lookup such as the one
     * in the deep link manager.
     */
    fun init(): KoinApplication {
        return startKoin {
            // Inside this block `this` is the KoinApplication being configured, so describeSource
            // gets that object. The breadcrumb is recorded even when Timber logging is off.
            if (Logger.isEnabled) {
                Timber.d("${describeSource(this)}: koin: startKoin")
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage("${describeSource(this)} -- koin: startKoin")
            Sentry.addBreadcrumb(breadcrumb)

            // Level.ERROR keeps Koin's own output to errors only. Definition and resolution
            // chatter does not reach the log.
            androidLogger(Level.ERROR)
            // Binding the app here lets definitions in any listed module resolve an Android
            // Context.
            androidContext(app)

            // Modules are loaded in the listed order, and globalModule is kept first as its
            // comment asks. Listing order only registers definitions. Each single is built lazily
            // when it is first requested, not in this order. The "production" string is passed to
            // featureFlagsModule and "1.40.3" to speaklyRemoteModule as given.
            modules(
                // set modules in order:
                globalModule, // keep it first.

                androidUtilsModule,
                audioUtilsModule,
                featureFlagsModule("production"),

                speaklyRepositoryModule,
                speaklyRemoteModule("1.40.3"),
                speaklyLocalModule,

                debugModule,

                billingGlobalModule,
                miniFeaturesModule,
                learningFocusModule,
                purchasePopupGlobalModule,
                freemiumModule,
                studyPopupsGlobalModule,

                studyCardsModule,
                studyTasksGlobalModule,

                // Speakly modules
                classroomGlobalModule,
                discountStickyModule,
                appUpdaterModule
            )
        }
    }
}
