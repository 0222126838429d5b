/*
 * Wraps a media3 player so that controllers see play/pause as the only command and an unknown
 * duration, while all other calls go through to the wrapped player.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

@OptIn(UnstableApi::class)
class ListeningExerciseServiceOnCreateForwardingPlayerClosure(player: Player) : ForwardingPlayer(player) {
    override fun getAvailableCommands(): Player.Commands =
        Player.Commands.Builder().add(Player.COMMAND_PLAY_PAUSE).build()
    override fun isCommandAvailable(command: Int): Boolean = command == Player.COMMAND_PLAY_PAUSE
    /**
     * With C.TIME_UNSET, controllers have no length to draw a seek bar from.
     */
    override fun getDuration(): Long = C.TIME_UNSET
}
