package com.dalrivan.speakly.libraries.speaklyRepository.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The older libraries' start: Koin hands out the old user and global repositories, which load the
 * signed-in user and the language lists from the backend replacement and keep them locally, as
 * the old splash does before any old screen reads them.
 */
@RunWith(RobolectricTestRunner::class)
class OldUserRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        // the old HTTP client reads the server's address when Koin first builds it
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
        OldLibraries.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        val previous = baseUrl
        if (previous == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, previous)
    }

    @Test
    fun signedInUserIsLoadedAndKept() {
        val users = GlobalContext.get().get<UserRepository>()
        val global = GlobalContext.get().get<GlobalRepository>()
        users.clearUserCache()
        assertTrue(!users.isLoggedIn)

        users.token = backend.tokenFor("demo@speakly.test")
        assertTrue(settle(global.loadFlangs(true)) is Resource.Success)
        assertTrue(settle(global.loadBlangs(true)) is Resource.Success)
        assertTrue(settle(users.loadUserProfile(false)) is Resource.Success)

        assertEquals("demo@speakly.test", users.user?.email)
        assertEquals("es", users.flang?.code)
        assertTrue(users.isLoggedIn)
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}
