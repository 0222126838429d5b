package com.dalrivan.speakly.core.androidutils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the app runs its work on, injected so tests can swap them. The IO
 * dispatcher is read as io, io() and ioScheduler, the main one as main and main().
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val ioScheduler: CoroutineDispatcher

    fun main(): CoroutineDispatcher = main

    fun io(): CoroutineDispatcher = io
}
