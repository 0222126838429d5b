package com.dalrivan.speakly.feature

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs [block] on a worker thread and keeps the main looper running meanwhile, so what view models
 * post to Dispatchers.Main runs while the test waits (runBlocking on the main thread would hang).
 */
fun <T> awaitIdlingMain(block: suspend CoroutineScope.() -> T): T {
    val result = CompletableFuture<T>()
    thread { runCatching { runBlocking(block = block) }.fold({ result.complete(it) }, { result.completeExceptionally(it) }) }
    while (!result.isDone) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    return result.get()
}

/** Loads the languages (learning and interface) and the signed-in user's subscriptions off the main thread. */
fun BackendRepositories.loadUser() = awaitIdlingMain {
    global.observeTargetLangs().last()
    global.observeSelectedLang().last()
    users.observeSubscriptions().last()
}

/**
 * Idles the main looper until [done] holds, for up to thirty seconds of real time: what the view
 * models load runs on worker threads at the pace of the machine, however fast the looper's clock runs.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Idles the main looper in 50 ms steps until [done] holds, for 150 steps at the most (it does not fail). */
fun settle(done: () -> Boolean) = repeat(150) {
    if (!done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Skips the cards as already known in the study flow, which puts them in the word bank. */
fun BackendRepositories.skipAsKnown(vararg cards: Long) = skipAsKnown(token, cards.asList(), backend.baseUrl)

/**
 * Runs [block] with the demo user (or [username], with the demo's password) signed in as the log-in screen leaves it, in the app's own
 * repository, so that the next start of MainActivity goes from the splash to Home; signs out after.
 */
fun withSignedInUser(username: String = "demo@speakly.test", block: () -> Unit) {
    // The backend replacement the runner started for the app (calling start() again from the
    // test's sandbox would start another).
    val baseUrl = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
    BackendRunner.dropCrashGuardLoop()
    val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
    val users = EntryPointAccessors.fromApplication(app, UserRepositoryEntryPoint::class.java).getUserRepository()
    try {
        // The token first, so that a first start (the splash stores the languages, then shows the
        // landing) sends it and no unauthorised answer signs the user out; then the user.
        awaitIdlingMain {
            val body = """{"username":"$username","password":"demo-password"}""".toRequestBody("application/json".toMediaType())
            val answer = OkHttpClient().newCall(Request.Builder().url(baseUrl + "users/signin/").post(body).build()).execute().use { it.body!!.string() }
            users.updateFlang("Token " + Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1])
        }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { "Start" in screenTexts(first.get().window.decorView) }
        first.pause().stop().destroy()
        assertTrue(awaitIdlingMain {
            users.observeSubscriptions().last()
            users.fetchProgress() && users.fetchSettings() != null
        })
        block()
    } finally {
        // The app's storage outlives the test in this sandbox: signed out, the next test starts as a new user.
        awaitIdlingMain { users.clearUser() }
    }
}

/** The app goes to the background for a minute (the clock idled in 100 ms steps) and comes back, as Android does it. */
fun ActivityController<out Activity>.leaveForAMinuteAndComeBack() {
    pause().stop()
    repeat(610) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    restart().resume()
}

/** Signs up a learner of the test's own (the demo's password) with the backend replacement, learning Spanish in English; gives the e-mail. */
fun signUpOwnLearner(): String {
    val email = "learner${System.nanoTime()}@speakly.test"
    val signUp = """{"email":"$email","password1":"demo-password","password2":"demo-password","blang":1,"flang":2}"""
    OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + "users/signup/")
        .post(signUp.toRequestBody("application/json".toMediaType())).build()).execute().close()
    return email
}

/**
 * Runs [block] on the start of [username], signed in (MainActivity from the splash to Home), then closes it. Frames come
 * with the idled clock: an endless animation (the loading shimmer) would otherwise draw its next frame at once, for ever.
 */
fun onHome(username: String = "demo@speakly.test", block: (MainActivity) -> Unit) {
    ShadowChoreographer.setPaused(true)
    withSignedInUser(username) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            block(controller.get())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}

/** Waits until [text] shows on the screen's windows (laid out again on each poll), and tells whether it does. */
fun showsUp(text: String): Boolean {
    val shown = { relaidOutWindows().any { text in screenTexts(it) } }
    idleUntil(shown)
    return shown()
}
