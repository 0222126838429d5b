package com.dalrivan.speakly.feature.listeningexercise

import android.app.Application
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.windowNodes
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The system's part for the listening exercise's playback service: under Robolectric, startService only records the
 * intent, so nothing would play. [deliver] hands each intent the app started since to one service, created (through the
 * app's Hilt component) at the first, as Android does; [close] hands over the rest (the screen's stop) and destroys it.
 */
class ListeningServiceHost(private val app: Application) : AutoCloseable {
    private var controller: ServiceController<ListeningExerciseService>? = null
    private var startId = 0

    fun deliver() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != ListeningExerciseService::class.java.name) continue
            val service = (controller ?: Robolectric.buildService(ListeningExerciseService::class.java).create().also { controller = it }).get()
            service.onStartCommand(intent, 0, ++startId)
        }
    }

    override fun close() {
        deliver()
        controller?.destroy()
    }
}

/** Presses the exercise's play button, the bare button between the speed ("1.0x") and [repeatMode]'s label. */
fun pressPlay(repeatMode: String) {
    val nodes = windowNodes()
    val speed = nodes.last { it.isClickable && it.allTexts() == listOf("1.0x") }.boundsInWindow
    val repeat = nodes.last { it.isClickable && it.allTexts() == listOf(repeatMode) }.boundsInWindow
    nodes.last { it.isClickable && it.allTexts().isEmpty() && it.boundsInWindow.center.x in speed.right..repeat.left }.click()
}
