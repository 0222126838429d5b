package com.dalrivan.speakly.core.androidutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Shows the slot of the state's current resource; a null slot shows nothing for that state.
 */
@Composable
fun <T> ResourceContent(
    stateFlow: State<Resource<T>>,
    onLoading: (@Composable () -> Unit)? = null,
    onSuccess: @Composable (T) -> Unit,
    onError: (@Composable (Throwable) -> Unit)? = null,
    onIdle: (@Composable () -> Unit)? = null,
) {
    when (val resource = stateFlow.value) {
        is Resource.Success -> onSuccess(resource.data)
        is Resource.Loading -> onLoading?.invoke()
        is Resource.Error -> onError?.invoke(resource.throwable)
        is Resource.Idle -> onIdle?.invoke()
    }
}
