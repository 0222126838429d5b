/*
 * Sealed result type for a list load: in progress, loaded with items, or failed.
 */
package com.synevik.library.repository.models

import java.util.ArrayList

sealed class LoadingState<out T> {
    /**
     * Nothing plus the out variance lets Loading and Error stand in for any LoadingState<T>.
     */
    class Loading : LoadingState<Nothing>()

    class Loaded<T>(
        val items: ArrayList<T>
    ) : LoadingState<T>()

    class Error : LoadingState<Nothing>()
}
