/*
 * Adapts a Kotlin function to RxJava's Consumer by passing each accepted value to it.
 */
package com.dalrivan.speakly.libraries.androidUtils.rx

import io.reactivex.functions.Consumer

class ObservableExtensionsClosure<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
