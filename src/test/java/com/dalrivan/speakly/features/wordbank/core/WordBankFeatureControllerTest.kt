package com.dalrivan.speakly.features.wordbank.core

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * C7 (old word bank) from its host: the word bank controller, started in a plain activity as its
 * router would, shows the signed-in user's learned words from the backend replacement, with the
 * program's audio player bound for its favourites.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class WordBankFeatureControllerTest {
    private fun post(url: String, body: String, token: String? = null): String {
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Token $it") }
        return OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful); it.body!!.string() }
    }

    @Test
    fun theWordBankShowsTheLearnedWords() {
        BackendRunner.dropCrashGuardLoop()
        val baseUrl = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val answer = post(baseUrl + "users/signin/", """{"username":"demo@speakly.test","password":"demo-password"}""")
        val token = Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1]
        // Two cards skipped as known in the study flow are in the user's word bank.
        for (card in listOf(201, 202)) post(baseUrl + "cards/$card/skip/", """{"type":1}""", token)
        val users = GlobalContext.get().get<UserRepository>()
        val global = GlobalContext.get().get<GlobalRepository>()
        users.token = token
        settle(global.loadFlangs(true))
        settle(global.loadBlangs(true))
        settle(users.loadUserProfile(false))

        val start = startHostActivity(ToWordbank.buildIntent())
        val activity = start.get()
        val controller = WordBankFeatureController(activity, android.R.id.content)
        controller.onReady()
        fun list(): RecyclerView? = activity.findViewById(R.id.cards_list)
        repeat(100) {
            if ((list()?.adapter?.itemCount ?: 0) < 2) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val list = list()!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val phrases = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.phraseView)?.text?.toString() }
        assertTrue(phrases.toString(), "Hola, ¿cómo estás?" in phrases && "Me llamo Ana." in phrases)

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
