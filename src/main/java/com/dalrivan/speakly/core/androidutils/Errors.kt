@file:JvmName("ErrorsKt")

package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.Flow

/**
 * Gives each Error that carries a parsed response error body its ErrorData (status, message and
 * code); every other resource passes unchanged.
 */
fun <T> Flow<Resource<T>>.processErrors(): Flow<Resource<T>> = ErrorsProcessErrorsInlinedMapClosure(this)
