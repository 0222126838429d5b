package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * I4: the invite-friends screen, shown through its own Koin module for a signed-in user, loads the
 * user's referrals from the backend into its invite slots and reward bar, and copies the user's
 * invite link.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
        OldLibraries.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        baseUrl.let { if (it == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, it) }
    }

    @Test
    fun showsTheReferralsAndCopiesTheInviteLink() {
        val users = GlobalContext.get().get<UserRepository>()
        users.token = backend.tokenFor("demo@speakly.test")
        val global = GlobalContext.get().get<GlobalRepository>()
        global.loadFlangs(true).filter { it !is Resource.Loading }.blockingFirst()
        global.loadBlangs(true).filter { it !is Resource.Loading }.blockingFirst()
        assertTrue(users.loadUserProfile(false).filter { it !is Resource.Loading }.blockingFirst() is Resource.Success)
        loadKoinModules(createViralLoopsModule("settings", object : ViralLoopsFeatureActions { override fun onEnter() = Unit }))
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = InviteFriendsFragment.creator("settings", false)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        repeat(50) {
            if (screen.binding.optionsFlexbox.childCount == 0) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(5, screen.binding.optionsFlexbox.childCount)
        assertEquals(35, screen.binding.progressBar.max)

        screen.binding.dividerView.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(users.user!!.inviteFriendsUrl, clip.getItemAt(0).text.toString())
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}
