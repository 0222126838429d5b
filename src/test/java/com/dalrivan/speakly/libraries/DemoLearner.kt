package com.dalrivan.speakly.libraries

import android.app.Application
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/** The first value of a resource stream that is no longer loading. */
fun <T> settle(o: Observable<Resource<T>>) = o.filter { it !is Resource.Loading }.blockingFirst()

/**
 * Starts the old libraries as the application does and signs the backend replacement's demo learner
 * in, with the languages and profile the old screens read; the tests of the old screens begin here.
 */
fun signInDemoLearner(app: Application, backend: SpeaklyBackend): UserRepository {
    OldLibraries.init(app)
    val users = GlobalContext.get().get<UserRepository>()
    val global = GlobalContext.get().get<GlobalRepository>()
    users.clearUserCache()
    users.token = backend.tokenFor("demo@speakly.test")
    settle(global.loadFlangs(true))
    settle(global.loadBlangs(true))
    assertTrue(settle(users.loadUserProfile(false)) is Resource.Success)
    return users
}
