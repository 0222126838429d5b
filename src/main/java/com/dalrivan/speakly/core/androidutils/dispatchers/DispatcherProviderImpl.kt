/*
 * Real dispatchers for the running app; Main needs the Android main looper.
 */
package com.dalrivan.speakly.core.androidutils.dispatchers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
    /**
     * The same dispatcher as io, read under another name.
     */
    override val ioScheduler: CoroutineDispatcher = Dispatchers.IO
}
