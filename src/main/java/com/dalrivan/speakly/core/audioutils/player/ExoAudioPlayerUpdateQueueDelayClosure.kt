/*
 * Suspendable closure that copies delays onto the player's queued entries, matching them by URL.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerUpdateQueueDelayClosure(
    private val player: ExoAudioPlayer,
    private val delays: List<QueueUrl>
) : suspend () -> Unit {
    override suspend fun invoke() {
        player.queue?.forEach {
            delays
                .firstOrNull { delayUrl -> delayUrl.url == it.url }
                ?.run {
                    it.delay = delay
                }
        }
    }
}
