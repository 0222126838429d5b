// Stand-in for Firebase Performance's trace (see FirebasePerformance.kt): start and stop record
// nothing.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    fun start() = Unit

    fun stop() = Unit
}
