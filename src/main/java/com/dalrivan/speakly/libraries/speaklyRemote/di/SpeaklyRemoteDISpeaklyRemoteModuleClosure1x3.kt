/*
 * Hands Koin the Firestore client from Firebase's Kotlin extension, after the usual debug log and
 * Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.Firebase
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x3 : Function2<Scope, ParametersHolder, FirebaseFirestore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseFirestore {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<FirebaseFirestore>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<FirebaseFirestore>")
        Sentry.addBreadcrumb(breadcrumb)
        // Firebase.firestore returns the instance for the default FirebaseApp and fails if that
        // app has not been initialized. Firebase must therefore be set up before this definition
        // is first resolved.
        return Firebase.firestore
    }
}
