/*
 * Runs when the effect leaves composition: it detaches the lifecycle observer from its owner and
 * then asks Android to stop the listening playback service through an explicit intent.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService
import unnamed.LifecycleCallback

internal class ListeningScreenListeningScreenLambdaInlinedOnDisposeClosure35x0x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleCallback,
    private val context: Context
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        val intent = Intent(context, ListeningPlaybackService::class.java)
        context.stopService(intent)
    }
}
