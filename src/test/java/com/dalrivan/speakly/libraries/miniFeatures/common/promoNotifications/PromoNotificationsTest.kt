/*
 * Checks that the promo compat service, started with a PromoCase extra, refreshes the user once,
 * stops itself and broadcasts the case to the promo receiver, and that the receiver then posts a
 * notification. setUp initialises the old libraries, then replaces Koin's context with a single
 * module binding UserRepository to a reflection proxy. The proxy reads the premium field on each
 * getUser call, so a test sets it before calling receive. With premium set, Day2Sales posts
 * nothing while Day3Sales still posts.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The promo check, started as Android starts its compat service, refreshes the user and hands
 * the case to the promo receiver, which shows the promo notification; sales-only cases skip
 * premium users. Koin hands them a stand-in user repository in place of the one the application
 * starts (that one would refresh the user over the network).
 */
@RunWith(RobolectricTestRunner::class)
class PromoNotificationsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read by the proxy each time getUser runs, so flipping it affects every later call.
     */
    private var premium = false
    /**
     * Observable.empty completes as soon as it is subscribed, so this counts subscriptions to
     * loadUserProfile that ran to completion.
     */
    private var refreshes = 0

    @Before
    fun setUp() {
        OldLibraries.init(app)
        // Methods other than getUser and loadUserProfile throw UnsupportedOperationException with
        // the method's name, so any unexpected repository call fails the test.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getUser" -> User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
                    premium, false, false, false, false, false, false)
                "loadUserProfile" -> Observable.empty<Any>().doOnComplete { refreshes++ }
                else -> throw UnsupportedOperationException(m.name)
            }
        } as UserRepository
        // stopKoin drops any context already running, so startKoin does not fail on an existing
        // one and this module alone supplies UserRepository.
        stopKoin()
        startKoin { modules(module { single<UserRepository> { repo } }) }
    }

    /**
     * Counts every notification currently held by the shadow NotificationManager.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size

    /**
     * Makes the receiver by class name, then nests the case in a Bundle under KEY and puts that
     * Bundle under KEY again, the same nesting the service's broadcast carries.
     */
    private fun receive(case: PromoCase) {
        val receiver = Class.forName(RECEIVER).getDeclaredConstructor().newInstance() as BroadcastReceiver
        val extras = Bundle().apply { putSerializable(KEY, case) }
        receiver.onReceive(app, Intent().putExtra(KEY, extras))
    }

    @Test
    fun compatServiceChecksTheCaseAndTheReceiverShowsThePromo() {
        // The service's intent holds the case directly as a serializable extra, without the Bundle
        // nesting.
        val intent = Intent().putExtra(KEY, PromoCase.Day1Sales)
        // create and startCommand run onCreate and onStartCommand (flags 0, startId 1) on the test
        // thread.
        val service = Robolectric.buildService(
            Class.forName(SERVICE).asSubclass(Service::class.java), intent).create().startCommand(0, 1).get()

        assertEquals(1, refreshes)
        assertTrue(shadowOf(service).isStoppedBySelf)
        val handed = shadowOf(app).broadcastIntents.single { it.component?.className == RECEIVER }
        assertEquals(PromoCase.Day1Sales, handed.getBundleExtra(KEY)!!.getSerializable(KEY))

        // The captured broadcast is not delivered here; receive hands the same case to the
        // receiver directly.
        receive(PromoCase.Day1Sales)
        assertEquals(1, posted())
    }

    @Test
    fun salesOnlyCasesSkipPremiumUsers() {
        premium = true
        receive(PromoCase.Day2Sales)
        assertEquals(0, posted())
        // Still 1 after this call, because the Day2Sales call before it posted nothing.
        receive(PromoCase.Day3Sales)
        assertEquals(1, posted())
    }

    private companion object {
        /**
         * Used both as the intent extra key and as the key inside the nested Bundle.
         */
        const val KEY = "KEY_PROMO_CASE_v2"
        const val SERVICE = "com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.PromoCheckServiceCompat"
        const val RECEIVER =
            "com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.localNotifications.PromoNotificationsReceiver"
    }
}
