/*
 * Copies the given queue into a LinkedList set as player.queue, then pops the head and plays its
 * url as a replay.
 */
package com.dalrivan.speakly.core.audioutils.player

import java.util.LinkedList

internal class ExoAudioPlayerPlayQueueUrlsClosure(
    private val player: ExoAudioPlayer,
    private val queue: List<QueueUrl>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val internalQueue = LinkedList(queue)
        player.queue = internalQueue
        // -Long.MAX_VALUE marks an unset start position
        player.playInternal(
            startPositionMs = -Long.MAX_VALUE,
            url = internalQueue.pop().url,
            isReplay = true
        )
    }
}
