/*
 * With a non-null playlist, dims three chat views to 0.6 alpha, resets the fragment's conversation
 * step to 0 and queues a copy of the playlist in its audio player. With a null playlist it does
 * nothing.
 */
package com.dalrivan.speakly.features.liveSituation.view

import android.view.View

internal class LiveSituationFragmentSetAudioToIdleStateClosure(
    private val playlist: List<String>?,
    private val fragment: LiveSituationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (playlist != null) {
            fragment.binding.userChatFirst.root.setAlpha(0.6f)
            fragment.binding.botChatSecond.root.setAlpha(0.6f)
            fragment.binding.userChatSecond.root.setAlpha(0.6f)
            fragment.conversationStep = 0
            fragment.audioPlayer.setUrlsQueue(ArrayList(playlist))
        }
    }
}
