package com.dalrivan.speakly.libraries

import android.app.Application
import android.os.Looper
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.model.network.ApiFactory
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for up to 200 turns of 25 ms. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
}

/** The first value of a resource stream that is no longer loading. */
fun <T> settle(o: Observable<Resource<T>>) = o.filter { it !is Resource.Loading }.blockingFirst()

/**
 * Starts the old libraries as the application does and signs the backend replacement's demo learner
 * in, with the languages and profile the old screens read; the tests of the old screens begin here.
 */
fun signInDemoLearner(app: Application, backend: SpeaklyBackend): UserRepository =
    signInOldLearner(app, backend.tokenFor("demo@speakly.test"))

/** Starts the old libraries as the application does and signs in the learner whose API token is [token]. */
fun signInOldLearner(app: Application, token: String?): UserRepository {
    // the old Java screens' Retrofit (ApiFactory) is built once per process, and a test's process starts here
    ApiFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
    OldLibraries.init(app)
    val users = GlobalContext.get().get<UserRepository>()
    val global = GlobalContext.get().get<GlobalRepository>()
    users.clearUserCache()
    users.token = token
    settle(global.loadFlangs(true))
    settle(global.loadBlangs(true))
    assertTrue(settle(users.loadUserProfile(false)) is Resource.Success)
    return users
}
