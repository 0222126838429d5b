package com.dalrivan.speakly.libraries.speaklyRepository.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        // the old HTTP client reads the server's address when Koin first builds it
        OldLibraries.init(app)
    }

    @Test
    fun signedInUserIsLoadedAndKept() {
        val users = GlobalContext.get().get<UserRepository>()
        val global = GlobalContext.get().get<GlobalRepository>()
        assertTrue(!users.isLoggedIn)

        users.token = backend.tokenFor("demo@speakly.test")
        assertTrue(settle(global.loadFlangs(true)) is Resource.Success)
        assertTrue(settle(global.loadBlangs(true)) is Resource.Success)
        assertTrue(settle(users.loadUserProfile(false)) is Resource.Success)

        assertEquals("demo@speakly.test", users.user?.email)
        assertEquals("es", users.flang?.code)
        assertTrue(users.isLoggedIn)
    }
}
