package com.dalrivan.speakly

import com.dalrivan.speakly.libraries.speaklyCore.appContext

/**
 * The old screens name their application App: it is the program's application.
 */
typealias App = SpeaklyApplication

val app: App
    get() = appContext.applicationContext as App

fun app(): App = app

/**
 * Set once the old splash has loaded what every later screen reads (user, progress); the old hosts
 * send any other screen back to the splash until then. One flag per process, like the application.
 */
private var splashCompleted = false

fun App.setSplashCompleted(completed: Boolean) {
    splashCompleted = completed
}

fun App.isEssentialDataInitialized(): Boolean = splashCompleted
