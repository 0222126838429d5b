package com.dalrivan.speakly.push

import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** H2: the device token is registered with the backend for the signed-in user; each step lands in the diagnostics. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushTokenRegistrarTest {
    @get:Rule val dir = TemporaryFolder()
    private val repos by lazy { BackendRepositories(dir.root) }
    private val registrar by lazy {
        val remote = NotificationsRemoteDataSourceImpl(repos.retrofit.create(NotificationsApi::class.java), repos.processor)
        PushTokenRegistrar(NotificationsRepositoryImpl(remote, repos.dispatchers), repos.imports, PushDiagnostics(), repos.analytics)
    }

    @After fun close() = repos.close()

    @Test
    fun rotatedTokenIsRegisteredForTheUser() {
        registrar.refreshAfterTokenRotation("device-token-1")
        val end = System.currentTimeMillis() + 5_000
        while (registrar.diagnostics.tokenRegistration == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(registrar.diagnostics.tokenRegistration!!.startsWith("registered created=true source=rotation"))
        val demo = repos.backend.state.userByEmail("demo@speakly.test")!!.id
        assertEquals(demo, synchronized(repos.backend.state) { repos.backend.state.deviceTokens["device-token-1"]!!["user"].asLong })
    }

    @Test
    fun withoutFirebaseTheFetchFailureIsRecordedAndReported() {
        registrar.fetchAndRegisterToken()
        assertTrue(registrar.diagnostics.tokenRegistration!!.startsWith("token_fetch_failed"))
        assertTrue(repos.reports.single()!!.startsWith("[push] FCM token fetch failed"))
    }
}
