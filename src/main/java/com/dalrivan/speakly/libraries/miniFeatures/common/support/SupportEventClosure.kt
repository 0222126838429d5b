/*
 * A Callback subclass whose two overrides only call the superclass, so it behaves exactly like the
 * base Callback.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.support

import com.synevik.library.core.Callback

class SupportEventClosure : Callback<Any?>() {
    override fun b(o: Any?) {
        super.b(o)
    }

    override fun a(message: String) {
        super.a(message)
    }
}
