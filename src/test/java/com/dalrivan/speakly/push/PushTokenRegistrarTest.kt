/*
 * Drives PushTokenRegistrar against the backend replacement through the real notifications
 * repository and remote data source, both built from one BackendRepositories. Registration runs in
 * the background, so registerAndWait polls the registrar's diagnostics string until it is set. The
 * tests match only that string's prefix: a first registration reports created=true, a second with
 * the same token created=false, and a provider with no user token reports skipped_no_user.
 */
package com.dalrivan.speakly.push

import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's push token is registered with the backend for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrarTest {
    /**
     * Built on the app's files directory, shared by every registrar in a test, and closed after
     * each test.
     */
    private val repos = BackendRepositories(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir)

    private fun registrar(imports: RemoteImportDataProvider) = PushTokenRegistrar(
        NotificationsRepositoryImpl(
            NotificationsRemoteDataSourceImpl(repos.retrofit.create(NotificationsApi::class.java), repos.processor),
            repos.dispatchers,
        ),
        imports, PushDiagnostics(), repos.analytics,
    )

    /**
     * Polls up to 200 times, 25 ms apart (about 5 seconds), returns the first non-null result, and
     * otherwise fails with "no registration result".
     */
    private fun PushTokenRegistrar.registerAndWait(token: String, source: String): String {
        launchRegistration(token, source)
        repeat(200) {
            diagnostics.tokenRegistration?.let { return it }
            Thread.sleep(25)
        }
        error("no registration result")
    }

    @After
    fun close() = repos.close()

    @Test
    fun aSignedInUsersTokenIsRegisteredThenUpdated() {
        val registrar = registrar(repos.imports)
        assertTrue(registrar.registerAndWait("fcm-1", "fetch").startsWith("registered created=true source=fetch"))
        // Needed before the second call, or registerAndWait would return the first result at once.
        registrar.diagnostics.tokenRegistration = null
        assertTrue(registrar.registerAndWait("fcm-1", "rotation").startsWith("registered created=false source=rotation"))
    }

    @Test
    fun withoutASignedInUserNothingIsSent() {
        // Delegates everything to the signed-in imports except getToken, whose null stands for no
        // signed-in user.
        val signedOut = object : RemoteImportDataProvider by repos.imports {
            override fun getToken(): String? = null
        }
        assertTrue(registrar(signedOut).registerAndWait("fcm-2", "fetch").startsWith("skipped_no_user"))
    }
}
