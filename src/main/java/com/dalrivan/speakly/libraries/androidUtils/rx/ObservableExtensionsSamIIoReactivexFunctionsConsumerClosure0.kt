/*
 * Passes each accepted value to a private lateinit function, so calling accept before it is
 * assigned throws.
 */
package com.dalrivan.speakly.libraries.androidUtils.rx

import io.reactivex.functions.Consumer

class ObservableExtensionsSamIIoReactivexFunctionsConsumerClosure0<T> : Consumer<T> {
    private lateinit var function: (T) -> Unit

    override fun accept(value: T) {
        function(value)
    }
}
