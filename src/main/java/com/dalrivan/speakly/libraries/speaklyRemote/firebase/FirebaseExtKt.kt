/*
 * Turns a Play Services Task into a one-shot RxJava Observable. On success it emits the value and
 * then completes; on failure or cancellation it ends with an error.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.firebase

import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import java.util.concurrent.CancellationException

fun <T : Any> Task<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        bindListeners(this, { v ->
            emitter.onNext(v)
            emitter.onComplete()
        }, { error ->
            error.printStackTrace()
            emitter.onError(error)
        })
    }
}

private fun <T : Any> bindListeners(
    task: Task<T>,
    onSuccess: (T) -> Unit,
    onError: (Exception) -> Unit
) {
    task.addOnSuccessListener { onSuccess.invoke(it) }
    task.addOnFailureListener { onError.invoke(it) }
    // Cancellation carries no exception of its own, so one is created here to end the stream with
    // an error.
    task.addOnCanceledListener { onError.invoke(CancellationException("Task was cancelled")) }
}
