/*
 * Stand-in for the music list's Spotify player service, which exists nowhere in the tree: the real
 * one controls the Spotify app (an outside service that can't be reached here). For
 * MusicRecommendationsViewModel: a bound service handing itself over through its binder,
 * with the delegate the list gives it. Nothing plays: no song is ever playing, play and pause do
 * nothing, and the play event never fires.
 */
package com.dalrivan.speakly.features.music.viewModel

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation

class SpotifyService : Service() {
    interface Delegate {
        fun getRecommendations(): List<MusicRecommendation>
        fun showRecommendation(mr: MusicRecommendation)
    }

    inner class ServiceBinder : Binder() {
        val service: SpotifyService get() = this@SpotifyService
    }

    var delegate: Delegate? = null

    val playEvent = MutableLiveData<Once<Unit>>()

    override fun onBind(intent: Intent?): IBinder = ServiceBinder()

    fun checkPlaying(mr: MusicRecommendation, response: (Boolean) -> Unit) = response(false)

    fun play2(mr: MusicRecommendation) {}

    fun togglePlayback() {}

    companion object {
        /** The real one connects to the Spotify app; there is none here. */
        fun start() {}
    }
}
