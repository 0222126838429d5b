/*
 * Ties a CompositeDisposable to a lifecycle. ON_START calls onEnterForeground, and ON_DESTROY
 * disposes the container. Once disposed, RxJava disposes anything added to it right away.
 */
package com.dalrivan.speakly

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.disposables.CompositeDisposable

internal class AppLifecycleObserver(
    private val userRepository: UserRepository,
) : LifecycleObserver {
    private val disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.dispose()
    }
}
